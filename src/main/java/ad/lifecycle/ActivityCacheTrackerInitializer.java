/*
 * Factory lambda handed to ActivityCacheTracker's Lazy, shared as one INSTANCE; each invoke builds
 * a new tracker, so only the Lazy keeps the single copy.
 */
package ad.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ActivityCacheTrackerInitializer extends Lambda<ActivityCacheTracker> implements Function0<ActivityCacheTracker> {
    public static final ActivityCacheTrackerInitializer INSTANCE = new ActivityCacheTrackerInitializer();

    public ActivityCacheTrackerInitializer() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final ActivityCacheTracker invoke() {
        return new ActivityCacheTracker((DefaultConstructorMarker) null);
    }
}
