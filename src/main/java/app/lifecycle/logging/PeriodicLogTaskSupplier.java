/*
 * A zero-argument function that builds a new PeriodicLogTask each time it is invoked. It is the
 * initializer for the observer's Kotlin lazy delegate, which calls it at most once per observer.
 */
package app.lifecycle.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PeriodicLogTaskSupplier extends Lambda<AppLifecycleLogger.PeriodicLogTask> implements Function0<AppLifecycleLogger.PeriodicLogTask> {
    public static final PeriodicLogTaskSupplier INSTANCE = new PeriodicLogTaskSupplier();

    @Override
    public final AppLifecycleLogger.PeriodicLogTask invoke() {
        return new AppLifecycleLogger.PeriodicLogTask();
    }

    public PeriodicLogTaskSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }
}
