/*
 * Zero-argument Kotlin function object whose invoke builds a new LifecycleTracker.
 */
package app.databinding2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LifecycleTrackerFactory extends Lambda<LifecycleTracker> implements Function0<LifecycleTracker> {
    public static final LifecycleTrackerFactory INSTANCE = new LifecycleTrackerFactory();

    public LifecycleTrackerFactory() {
        // Arity 0 matches Function0; the shared INSTANCE is what the tracker's lazy holder calls.
        super(0);
    }

    @Override
    public final LifecycleTracker invoke() {
        return new LifecycleTracker();
    }
}
