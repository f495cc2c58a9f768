package app.script.engine.log;

import android.util.Log;

/** Stands in for the Tachikoma (kwad) render engine's log. */
public final class Logger {
    private Logger() {
    }

    public static void logError(String message, Throwable t) {
        Log.e("Tachikoma", String.valueOf(message), t);
    }
}
