package app.crypto;

import android.util.Log;

/**
 * Info log of the background tasks.
 */
public final class AdConsumer {
    private AdConsumer() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
