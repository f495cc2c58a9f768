package app.http.logging;

import android.util.Log;

/**
 * Writes the HTTP log lines to the Android log.
 */
public final class AdConsumer implements Logger {
    @Override
    public void log(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
