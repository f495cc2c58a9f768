/*
 * On the first resume of any activity, this tracker sets its cache flag and asks AdConfigLoader to
 * start loading the cache; later resumes do nothing more. Every other lifecycle callback only
 * checks its arguments for null. The single instance comes from the Companion holder, whose
 * getInstance reads a Kotlin Lazy built by ActivityCacheTrackerInitializer. isCacheAble reports
 * whether that first resume has happened.
 */
package ad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityCacheTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared holder through which getInstance reaches the lazy instance; the null marker only
     * selects its public constructor.
     */
    public static final SingletonHolder Companion = new SingletonHolder(null);
    // Singleton instance, created on first access.
    private static final Lazy<ActivityCacheTracker> instanceLazy = LazyKt.lazy(ActivityCacheTrackerInitializer.INSTANCE);
    public static final String TAG = app.text.codec.bytes.decoder.StringDecoder.decode(new byte[]{}, 45);
    /**
     * Starts false and is only ever switched to true, by the first resume.
     */
    private AtomicBoolean cacheAble = new AtomicBoolean(false);

    private ActivityCacheTracker() {
    }

    /**
     * Lets ActivityCacheTrackerInitializer, another class, reach the private constructor; the
     * marker value is ignored.
     */
    public ActivityCacheTracker(DefaultConstructorMarker marker) {
        this();
    }

    public static ActivityCacheTracker getInstance() {
        return Companion.getInstance();
    }

    public final boolean isCacheAble() {
        return this.cacheAble.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws at once if the activity is null, before any other work.
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.StringDecoder.decode(new byte[]{}, 229));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.StringDecoder.decode(new byte[]{}, 225));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 233));
        // compareAndSet lets exactly one resume win even if resumes race on several threads; every
        // later call sees true and skips the load.
        if (this.cacheAble.compareAndSet(false, true)) {
            app.ad.status.AdConfigLoader.INSTANCE.startCacheLoad();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 75));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 152));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 238));
        Intrinsics.checkNotNullParameter(bundle, app.text.codec.bytes.decoder.StringDecoder.decode(new byte[]{}, 88));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, app.text.codec.bytes.decoder.TextDecoder.decode(new byte[]{}, 118));
    }

    public static final class SingletonHolder {
        private SingletonHolder() {
        }

        public SingletonHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ActivityCacheTracker getInstance() {
            // The first call runs the initializer and later calls return the same object;
            // LazyKt.lazy defaults to synchronized mode, so concurrent first calls still build one
            // tracker.
            return ActivityCacheTracker.instanceLazy.getValue();
        }
    }
}
