/*
 * A static logging facade over Mars xlog's Log. initXlog sets up the backend and level and saves
 * that setup, so runInitCallback or reopenAppender can repeat it. Tags pass through buildTag,
 * which prefixes and caches them. The static info/warn/error/debug write through one default
 * TagLogger, while getOrCreateLogger keeps one TagLogger per built tag in loggers. Every TagLogger
 * call forwards to Log under the read lock of lock, and Printer adds an error overload that takes
 * a format and arguments.
 */
package app.cache.migrate;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import strings.StringDecoder;
import strings.StringDecoder2;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Logger {
    public static final Logger INSTANCE = new Logger();

    /**
     * Prefix placed before every built tag; it is computed once, when the class loads.
     */
    public static String tagPrefix = StringDecoder2.decode(new byte[]{}, 85);

    // 缓存
    public static TagLogger tagLogger = null;
    /**
     * Keyed by the built tag, not the raw one, so getOrCreateLogger("a") and getOrCreateLogger(" a
     * ") share one entry because buildTag trims.
     */
    public static HashMap<String, TagLogger> loggers = new HashMap<>(32);
    /**
     * Maps a raw tag to its built form, so the concatenation runs once per distinct raw tag.
     */
    public static HashMap<String, String> tagCache = new HashMap<>(32);

    /**
     * The last init runnable; while it is null, runInitCallback does nothing.
     */
    public static Runnable onLogInit;

    /**
     * Shared by every TagLogger. Writes take only the read lock, so they run concurrently and wait
     * only while the write lock is held.
     */
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /* -------------------------------------------------------------------------------------
     * 初始化
     */
    public static void initXlog(final Context context, final String logPath, final boolean isDebugApp) {
        // 立即执行一次，并保存起来，供 runInitCallback 再次执行。
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                XlogInitializer.init(context, logPath, isDebugApp);
                // Debug builds get LEVEL_DEBUG and others LEVEL_INFO; the level is set after the
                // backend init each time the runnable runs.
                if (isDebugApp) Logger.setLogLevel(Log.LEVEL_DEBUG, true);
                else Logger.setLogLevel(Log.LEVEL_INFO, true);
            }
        };
        // Run now, then keep it: a later runInitCallback repeats both the init and the level
        // setting with the same context, path and flag.
        runnable.run();
        onLogInit = runnable;
    }

    public static void setLogLevel(int level, boolean b) {
        Log.setLevel(level, b);
    }

    public static int getLogLevel() {
        return Log.getLogLevel();
    }

    // region 内置自定义 TAG 的
    public static String buildTag(String tag) {
        String builtTag;
        // Null or empty input yields an empty tag without touching the cache.
        if (TextUtils.isEmpty(tag)) return "";
        else if (TextUtils.isEmpty(( builtTag = tagCache.get(tag) ))) {
            // 这里还用锁。
            synchronized (tagCache) {
                // A cache miss, or an empty cached value, is rebuilt from the prefix, a decoded
                // middle part and the trimmed tag, then stored, so later calls with the same raw
                // tag return the cached string.
                builtTag = tagPrefix + StringDecoder.decode(new byte[]{}, 198) + tag.trim();
                tagCache.put(tag, builtTag);
            }
        }
        return builtTag;
    }

    public static synchronized void setTag(String tag) {
        tag = buildTag(tag);
        // Replaces the default logger when there is none, or when the built tag differs and is
        // non-empty. An empty built tag keeps the current logger, except on the first call, which
        // creates a logger with an empty tag.
        if (tagLogger == null
                || !TagLogger.tag(tagLogger).equals(tag)
                && !TextUtils.isEmpty(tag)) {
            tagLogger = new TagLogger(tag);
        }
    }

    public static TagLogger getDefaultLogger() {
        // Creates the default logger lazily from a decoded tag on first use, so the static log
        // methods work before any setTag.
        if (tagLogger == null) setTag(StringDecoder2.decode(new byte[]{}, 99));
        return tagLogger;
    }
    // endregion

    // region 外置自定义 Tag 的
    public static TagLogger getLoggerByName(String tag) {
        return getOrCreateLogger(tag);
    }

    public static TagLogger getOrCreateLogger(String tag) {
        tag = buildTag(tag);
        // Double-checked lookup: a hit returns without locking, and a miss re-reads under the
        // loggers lock, so two threads asking for the same new tag get the same TagLogger.
        TagLogger tagLogger = loggers.get(tag);
        if (tagLogger != null) {
            return tagLogger;
        }
        synchronized (loggers) {
            tagLogger = loggers.get(tag);
            if (tagLogger != null) {
                return tagLogger;
            }
            tagLogger = new TagLogger(tag);
            loggers.put(tag, tagLogger);
            return tagLogger;
        }
    }
    // endregion

    /* -------------------------------------------------------------------------------------
     * 日志记录
     */
    public static void info(String logInfo) {
        getDefaultLogger().info(logInfo);
    }

    public static void warn(String logInfo) {
        getDefaultLogger().warn(logInfo);
    }

    public static void error(String logInfo) {
        getDefaultLogger().error(logInfo);
    }

    public static void debug(String logInfo) {
        getDefaultLogger().debug(logInfo);
    }

    /**
     * args fill the format in logInfo, and tr's stack trace is written along with it.
     */
    public static void logException(Throwable tr, String logInfo, Object... args) {
        getDefaultLogger().logStackTrace(tr, logInfo, args);
    }

    /**
     * The caller's tag becomes a format argument through the default logger, not the log tag
     * itself; the method always returns 0.
     */
    @Deprecated
    public static int logInfo(String tag, String logInfo) {
        getDefaultLogger().infoFormat(StringDecoder2.decode(new byte[]{}, 50), tag, StringDecoder2.decode(new byte[]{}, 75) + logInfo);
        return 0;
    }

    @Deprecated
    public static int logError(String tag, String logInfo) {
        getDefaultLogger().errorFormat(StringDecoder2.decode(new byte[]{}, 23), tag, StringDecoder2.decode(new byte[]{}, 130) + logInfo);
        return 0;
    }

    @Deprecated
    public static int logDebug(String tag, String logInfo) {
        getDefaultLogger().debugFormat(StringDecoder2.decode(new byte[]{}, 12), tag, StringDecoder.decode(new byte[]{}, 94) + logInfo);
        return 0;
    }

    /**
     * Instance shortcut to the deprecated static logInfo, reached through INSTANCE.
     */
    public final void i(String tag, String logInfo) {
        logInfo(tag, logInfo);
    }

    public static void log(String logInfo) {
        getDefaultLogger().log(logInfo);
    }

    public static TagLogger getLogger(String tag) {
        return getOrCreateLogger(tag);
    }

    public static TagLogger forTag(String tag) {
        return getOrCreateLogger(tag);
    }

    /**
     * Unlike getLogger, this builds a new, uncached Printer on every call.
     */
    public static Printer tag(String tag) {
        return new Printer(buildTag(tag));
    }

    /** Opens the log file again after it was closed (runs the saved init callback). */
    public static void reopenAppender() {
        runInitCallback();
    }

    public static void runInitCallback() {
        Runnable runnable = onLogInit;
        // Does nothing until initXlog has stored its runnable.
        if (runnable != null) {
            runnable.run();
        }
    }

    public static class TagLogger {
        public String tag;

        public TagLogger(String tag) {
            this.tag = tag;
        }

        /**
         * Static accessor that setTag uses to compare against the current default tag.
         */
        public static String tag(TagLogger logger) {
            return logger.tag;
        }

        public void info(String logInfo) {
            // The read lock is released in finally, so a Log call that throws does not leave it
            // held.
            lock.readLock().lock();
            try {
                Log.i(tag, logInfo);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void warn(String logInfo) {
            lock.readLock().lock();
            try {
                Log.w(tag, logInfo);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void error(String logInfo) {
            lock.readLock().lock();
            try {
                Log.e(tag, logInfo);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void logStackTrace(Throwable throwable, String msg, Object... args) {
            lock.readLock().lock();
            try {
                Log.printErrStackTrace(tag, throwable, msg, args);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void debug(String logInfo) {
            lock.readLock().lock();
            try {
                Log.d(tag, logInfo);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void verbose(String logInfo) {
            lock.readLock().lock();
            try {
                Log.v(tag, logInfo);
            } finally {
                lock.readLock().unlock();
            }
        }

        /**
         * Plain log is written at info level.
         */
        public void log(String logInfo) {
            info(logInfo);
        }

        public void infoFormat(String format, Object... args) {
            lock.readLock().lock();
            try {
                Log.i(tag, format, args);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void errorFormat(String format, Object... args) {
            lock.readLock().lock();
            try {
                Log.e(tag, format, args);
            } finally {
                lock.readLock().unlock();
            }
        }

        public void debugFormat(String format, Object... args) {
            lock.readLock().lock();
            try {
                Log.d(tag, format, args);
            } finally {
                lock.readLock().unlock();
            }
        }
    }

    public static class Printer extends TagLogger {
        public Printer(String tag) {
            super(tag);
        }

        /**
         * Overloads the inherited error(String): a call with arguments goes to errorFormat, while
         * a call with just a string still resolves to the single-argument error.
         */
        public void error(String format, Object... args) {
            errorFormat(format, args);
        }
    }
}
