/*
 * Sets up xlog file logging. A static block loads two native libraries once. The constructor then
 * builds an asynchronous, zlib-mode config whose level follows the printable flag, installs a new
 * Xlog as the Log implementation and opens the appender with that config.
 */
package app.cache.migrate;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.io.File;

public class XlogInitializer {
    static {
        // Runs before any Xlog call in this class, so the native code is in place before the
        // constructor configures and opens the appender.
        Xlog.loadLibrary(StringDecoder.decode(new byte[]{}, 5));
        Xlog.loadLibrary(StringDecoder2.decode(new byte[]{}, 65));
    }

    /**
     * The constructor does all the work, so the new instance is simply dropped.
     */
    public static void init(Context context, String namePrefix, boolean printable) {
        new XlogInitializer(context, namePrefix, printable);
    }

    /**
     * @param context      上下文
     */
    public XlogInitializer(Context context, String namePrefix, boolean printable) {
        // The whole setup runs under the write lock of Logger.lock, and the finally block releases
        // it even if a step throws.
        Logger.lock.writeLock().lock();
        try{
            File logs = new File(context.getExternalCacheDir(), StringDecoder.decode(new byte[]{}, 102));
            String mmap = context.getFilesDir() + StringDecoder2.decode(new byte[]{}, 99);


            Xlog.XLogConfig config = new Xlog.XLogConfig();
            config.mode = Xlog.AppednerModeAsync;
            //log路径
            config.logdir = logs.getAbsolutePath();
            config.nameprefix = namePrefix;
            //压缩方式
            config.compressmode = Xlog.ZLIB_MODE;
            config.cachedir = mmap;
            config.cachedays = 0;

            config.compresslevel = 0;
            if (printable) {
                //打印DEBUG及以上级别的日志
                config.level = Xlog.LEVEL_DEBUG;
            } else {
                //隐藏DEBUG/VERBOSE，保留INFO及以上级别的日志打印
                config.level = Xlog.LEVEL_INFO;
            }

            Xlog xlog = new Xlog();
            //log文件保存时间
            xlog.setMaxAliveTime(0, 15 * 24 * 60 * 60);
            //logger实例设置
            Log.setLogImp(xlog);
            //是否打印日志到控制台
            Log.setConsoleLogOpen(printable);

            // This runs last, after Log.setLogImp, so the appender opens on the newly installed
            // Xlog.
            openAppender(config);
        }finally {
            Logger.lock.writeLock().unlock();
        }
    }

    public final void openAppender(Xlog.XLogConfig config) {
        Log.appenderOpen(config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.cachedays);
    }

}
