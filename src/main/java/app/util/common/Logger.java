package app.util.common;

import android.util.Log;

/**
 * The app's log: tagged messages go to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
