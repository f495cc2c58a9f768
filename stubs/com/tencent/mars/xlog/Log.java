package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's Log (native file logger, not served): the called members, writing to the
 * Android log at the set level; appender and log-implementation settings are kept and do nothing else.
 */
public final class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    private static int level = LEVEL_INFO;
    private static Xlog logImp;
    private static boolean consoleOpen;

    private Log() {
    }

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        setLevel(level, false);
    }

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void v(String tag, String msg) {
        if (level <= LEVEL_VERBOSE) android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (level <= LEVEL_DEBUG) android.util.Log.d(tag, msg);
    }

    public static void d(String tag, String format, Object... args) {
        d(tag, String.format(format, args));
    }

    public static void i(String tag, String msg) {
        if (level <= LEVEL_INFO) android.util.Log.i(tag, msg);
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, String.format(format, args));
    }

    public static void w(String tag, String msg) {
        if (level <= LEVEL_WARNING) android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, String.format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        android.util.Log.e(tag, String.format(format, args), tr);
    }
}
