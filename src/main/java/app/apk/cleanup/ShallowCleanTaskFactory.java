/*
 * Zero-argument function, kept as a singleton, that WechatCacheScene hands to LazyKt.lazy; the
 * first getMWechatCacheTask call invokes it to get the scanner from JunkTaskFactory, and later
 * calls reuse that value.
 */
package app.apk.cleanup;

import app.junk.clean.scan.task.JunkTaskFactory;
import app.cleaner.junk.scan.task.base.JunkScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShallowCleanTaskFactory extends Lambda<JunkScanner> implements Function0<JunkScanner> {
    public static final ShallowCleanTaskFactory INSTANCE;

    static {
        INSTANCE = new ShallowCleanTaskFactory();
    }

    public ShallowCleanTaskFactory() {
        super(0);
    }

    @Override
    public final JunkScanner invoke() {
        return JunkTaskFactory.INSTANCE.getShallowCleanWxTask();
    }
}
