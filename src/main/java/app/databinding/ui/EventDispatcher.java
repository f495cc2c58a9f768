package app.databinding.ui;

import android.util.Log;

import app.web.binding.AdEventListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * The app's event reporter: each event goes to the log under tag "EventDispatcher" and to every registered
 * delegate (app.analytics.EventTracker).
 */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    public static final String TAG = "EventDispatcher";
    private static final ArrayList<AdEventListener> delegates = new ArrayList<>();

    private EventDispatcher() {
    }

    public static void registerEventDelegate(AdEventListener delegate) {
        delegates.add(delegate);
    }

    public static void sendEvent(String key) {
        Log.i(TAG, key);
        for (AdEventListener delegate : delegates) {
            delegate.sendEvent(key);
        }
    }

    public static void sendEvent(String key, Map<String, String> tags) {
        Log.i(TAG, key + " " + tags);
        for (AdEventListener delegate : delegates) {
            delegate.sendEventMap(key, tags);
        }
    }

    public static void sendEventMap(String key, Map<String, String> tags) {
        sendEvent(key, tags);
    }
}
