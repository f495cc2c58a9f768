package app.databinding.ui;

import android.util.Log;

import java.util.Map;

/** The app's event reporter: each event goes to the log under tag "EventDispatcher". */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    public static final String TAG = "EventDispatcher";

    private EventDispatcher() {
    }

    public static void sendEvent(String key) {
        Log.i(TAG, key);
    }

    public static void sendEvent(String key, Map<String, String> tags) {
        Log.i(TAG, key + " " + tags);
    }

    public static void sendEventMap(String key, Map<String, String> tags) {
        sendEvent(key, tags);
    }
}
