/*
 * Forwards activity lifecycle events to a list of registered callbacks. Companion.getInstance
 * reads a Lazy built from LifecycleTrackerFactory, so every caller of getInstance shares one
 * tracker and one callback list. Callbacks join through addCallback and leave through
 * removeCallback. Each lifecycle method walks the list in registration order and passes its
 * arguments on unchanged.
 */
package app.databinding2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.text.crypt.decode.DecodeUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion(null);

    public static final String TAG = DecodeUtils.decode(new byte[]{}, 44);

    /**
     * LazyKt.lazy uses synchronized initialization by default, so the factory runs at most once,
     * even if several threads first ask for the instance at the same moment.
     */
    private static final Lazy<LifecycleTracker> instanceLazy = LazyKt.lazy(LifecycleTrackerFactory.INSTANCE);
    /**
     * Duplicates are allowed. A callback added twice receives each event twice, and one
     * removeCallback call drops only one of its entries.
     */
    private final List<Application.ActivityLifecycleCallbacks> mCallbackList = new ArrayList();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Kotlin-style synthetic constructor; the marker argument is ignored, and the static
         * Companion field passes null.
         */
        public Companion(DefaultConstructorMarker markerType) {
            this();
        }

        private final LifecycleTracker resolveInstance() {
            return instanceLazy.getValue();
        }

        public final LifecycleTracker getInstance() {
            return resolveInstance();
        }
    }

    /**
     * Registration order is dispatch order. Adding or removing from inside a callback during
     * dispatch makes the ArrayList iterator throw ConcurrentModificationException on its next
     * step.
     */
    public final void addCallback(Application.ActivityLifecycleCallbacks callback) {
        mCallbackList.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // With an empty list, nothing is forwarded and the call returns immediately.
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Iterator<Application.ActivityLifecycleCallbacks> it = this.mCallbackList.iterator();
        while (it.hasNext()) {
            it.next().onActivityStopped(activity);
        }
    }

    /**
     * Removes the first entry equal to the callback. If the callback was never added, the list
     * stays unchanged and no error is raised.
     */
    public final void removeCallback(Application.ActivityLifecycleCallbacks callback) {
        this.mCallbackList.remove(callback);
    }
}
