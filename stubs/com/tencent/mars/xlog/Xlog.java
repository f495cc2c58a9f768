package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's appender (its real work is in an Android native library): the settings the app
 * passes, kept so that {@link Log} can write plain text lines to a file.
 */
public class Xlog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int AppednerModeAsync = 0;
    public static final int ZLIB_MODE = 0;

    long maxAliveSeconds;

    /** Stands in for System.loadLibrary of xlog's native libraries, which this stand-in does not need. */
    public static void loadLibrary(String name) {
    }

    public static class XLogConfig {
        public int level = LEVEL_INFO;
        public int mode = AppednerModeAsync;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode = ZLIB_MODE;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    public void setMaxAliveTime(long pid, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }
}
