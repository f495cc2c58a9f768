package app.junk.clean.scan.task;

import app.cleaner.junk.scan.task.base.JunkScanner;
import app.junk.scan.scanners.QqCacheScanner;
import app.junk.scan.scanners.WechatVideoScanner;

/** Scanners of the cleaner scenes. */
public final class JunkTaskFactory {
    public static final JunkTaskFactory INSTANCE = new JunkTaskFactory();

    private JunkTaskFactory() {
    }

    // WeChat's shallow clean: the video cache under the WeChat user folders.
    public final JunkScanner getShallowCleanWxTask() {
        return new WechatVideoScanner();
    }

    // QQ's shallow clean: QQ's cache folder.
    public final JunkScanner getShallowCleanQQTask() {
        return new QqCacheScanner();
    }
}
