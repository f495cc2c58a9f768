/*
 * Static error logger that does nothing unless enabled is true. When enabled, it sends errors to
 * the logger held by the AsyncMaybe instance, or to Android's Log when that logger is null.
 */
package app.render.core.log;

import android.util.Log;

import app.render.core.AsyncMaybe;

public class TachikomaLog {

    public static boolean enabled;
    public static String TAG = "tachikoma";

    public static void logError(String message, Throwable throwable) {
        if (enabled) {
            if (AsyncMaybe.INSTANCE().getLogger() != null) {
                AsyncMaybe.INSTANCE().getLogger().e(TAG, message, throwable);
            } else {
                Log.e(TAG, message, throwable);
            }
        }
    }


    public static void setDebug(boolean debug) {
        // Once debug is on it cannot be switched off; a false argument leaves enabled unchanged.
        enabled = enabled || debug;
    }
}
