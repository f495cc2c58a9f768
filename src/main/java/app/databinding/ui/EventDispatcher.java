/*
 * Fans events out to every registered AdEventListener. registerEventDelegate appends to a shared
 * static list, and each send method walks that list in registration order, calling the matching
 * listener method.
 */
package app.databinding.ui;

import app.web.binding.AdEventListener;

import java.util.ArrayList;
import java.util.Map;

/** Hands the app's events to every registered delegate (app.analytics.EventTracker). */
public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    /**
     * A delegate registered twice is called twice for each event, and nothing here ever removes
     * one.
     */
    private static final ArrayList<AdEventListener> delegates = new ArrayList<>();

    private EventDispatcher() {
    }

    public static void registerEventDelegate(AdEventListener delegate) {
        delegates.add(delegate);
    }

    public static void sendEvent(String eventName) {
        for (AdEventListener delegate : delegates) {
            delegate.sendEvent(eventName);
        }
    }

    public static void sendEvent(String eventName, Map<String, String> params) {
        // The map is handed to each delegate as is.
        sendEventMap(eventName, params);
    }

    public static void sendEventMap(String eventName, Map<String, String> params) {
        for (AdEventListener delegate : delegates) {
            delegate.sendEventMap(eventName, params);
        }
    }
}
