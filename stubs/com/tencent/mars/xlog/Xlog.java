package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's Xlog (native appender, not served): its config holder and constants.
 */
public class Xlog {
    public static final int LEVEL_DEBUG = Log.LEVEL_DEBUG;
    public static final int LEVEL_INFO = Log.LEVEL_INFO;
    public static final int AppednerModeAsync = 0;
    public static final int ZLIB_MODE = 0;

    public long maxAliveTime;

    public void setMaxAliveTime(long handle, long seconds) {
        maxAliveTime = seconds;
    }

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public String cachedir;
        public int cachedays;
        public int compresslevel;
    }
}
