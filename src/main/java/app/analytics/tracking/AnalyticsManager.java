package app.analytics.tracking;

import app.analytics.tracker.EventTracker;

import com.gg.sdk.core.SdkManager;

import java.util.HashMap;

/** Joins SdkManager's lifecycle and events to the app's own collector (app.analytics.tracker). */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private ParseListener parseListener;

    public interface ParseListener {
        void parseSucc();
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void setParseListener(ParseListener listener) {
        this.parseListener = listener;
    }

    public void init() {
        EventTracker.getInstance().init(SdkManager.getInstance().getApplication());
        if (parseListener != null) {
            parseListener.parseSucc();
        }
    }

    public void onActivityCreated() {
        EventTracker.getInstance().startSession();
    }

    public void onActivityResumed() {
        EventTracker.getInstance().onForeground();
    }

    public void onActivityPaused() {
        EventTracker.getInstance().pauseTracking();
    }

    public void onActivityDestroyed() {
        EventTracker.getInstance().endSession();
    }

    public void event(String name, HashMap<String, String> params) {
        EventTracker.getInstance().reportEvent(name, params);
    }

    public void trackEvent(String name, HashMap<String, String> params) {
        EventTracker.getInstance().reportEvent(name, params);
    }
}
