/*
 * Writes the auto-init log to Android's Log under the fixed tag UpsellLogger, except error, which
 * takes its own tag and returns the result of Log.e.
 */
package app.common.lib.util.log.printer;

import android.util.Log;

/** The auto-init log. */
public final class UpsellLogger {
    private static final String TAG = "UpsellLogger";

    private UpsellLogger() {
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
