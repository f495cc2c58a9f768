package app.script.engine.report;

import android.util.Log;

/** Stands in for the Tachikoma (kwad) render engine's error report (no report server: it logs). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void logError(String where, Throwable t) {
        Log.e("Tachikoma", String.valueOf(where), t);
    }
}
