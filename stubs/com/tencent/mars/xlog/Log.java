/*
 * Each log call goes through write, which drops lines below level and sends the rest to logcat
 * and, once appenderOpen succeeds, to the file.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent Mars xlog's Log (whose work is in an Android native library): writes each line at or above
 * the level to {@code <logdir>/<prefix>_<yyyyMMdd>.xlog} once the appender is open, and to logcat when the console
 * is open.
 */
public class Log {
    public static final int LEVEL_VERBOSE = Xlog.LEVEL_VERBOSE;
    public static final int LEVEL_DEBUG = Xlog.LEVEL_DEBUG;
    public static final int LEVEL_INFO = Xlog.LEVEL_INFO;
    public static final int LEVEL_WARNING = Xlog.LEVEL_WARNING;
    public static final int LEVEL_ERROR = Xlog.LEVEL_ERROR;

    private static int level = LEVEL_INFO;
    private static boolean console = true;
    private static Xlog logImp;
    private static FileWriter appender;

    /**
     * The implementation is only stored and no line goes through it, unlike Mars, which hands each
     * line to it.
     */
    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static int getLogLevel() {
        return level;
    }

    /**
     * mode, cacheDir and cacheDays are ignored, and lines are written as plain text, unlike Mars,
     * which writes a compressed binary format.
     */
    public static synchronized void appenderOpen(int newLevel, int mode, String cacheDir, String logDir, String prefix, int cacheDays) {
        level = newLevel;
        appenderClose();
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            appender = new FileWriter(new File(dir, prefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            appender = null;
        }
    }

    public static synchronized void appenderFlushSync(boolean sync) {
        if (appender != null) {
            try {
                appender.flush();
            } catch (IOException ignored) {
            }
        }
    }

    public static synchronized void appenderClose() {
        if (appender != null) {
            try {
                appender.close();
            } catch (IOException ignored) {
            }
            appender = null;
        }
    }

    private static synchronized void write(int lineLevel, String tag, String msg) {
        if (lineLevel < level) {
            return;
        }
        if (console) {
            android.util.Log.println(android.util.Log.VERBOSE + lineLevel, tag, msg);
        }
        if (appender != null) {
            try {
                appender.write("VDIWE".charAt(lineLevel) + "/" + tag + ": " + msg + "\n");
            } catch (IOException ignored) {
            }
        }
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void v(String tag, String msg) {
        write(LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(LEVEL_ERROR, tag, msg);
    }

    public static void d(String tag, String format, Object... args) {
        write(LEVEL_DEBUG, tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        write(LEVEL_INFO, tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        write(LEVEL_ERROR, tag, format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        StringWriter trace = new StringWriter();
        if (tr != null) {
            tr.printStackTrace(new PrintWriter(trace));
        }
        write(LEVEL_ERROR, tag, format(format, args) + "  " + trace);
    }
}
