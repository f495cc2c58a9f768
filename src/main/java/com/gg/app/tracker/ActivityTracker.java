/*
 * Tracks the most recently created or resumed activity through lifecycle callbacks and hands it
 * back from findTopActivity, holding it only weakly so that a finished activity can still be
 * collected.
 */
package com.gg.app.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import ad.core.cache.cache2.AdManager;

/** Keeps the last resumed activity of the ad runtime's application (registered on first use). */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    public WeakReference<Activity> top = new WeakReference<>(null);

    public static synchronized ActivityTracker getInstance() {
        // The tracker is registered with the application only when the instance is first made; if
        // the ad runtime has no application at that moment, later calls do not try again and top
        // stays empty.
        if (instance == null) {
            instance = new ActivityTracker();
            Application application = AdManager.getShared().getApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public Activity findTopActivity() {
        return this.top.get();
    }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) { this.top = new WeakReference<>(activity); }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) { this.top = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the reference; destroying some other activity leaves it
        // in place.
        if (this.top.get() == activity) {
            this.top = new WeakReference<>(null);
        }
    }
}
