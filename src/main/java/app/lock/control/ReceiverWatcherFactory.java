/*
 * Zero-argument Kotlin function that LockManager's lazy delegate calls to build its
 * ScreenLockWatcher from the application context in AppContext.
 */
package app.lock.control;

import app.core.AppContext;
import app.databinding.mapper.ScreenLockWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverWatcherFactory extends Lambda<ScreenLockWatcher> implements Function0<ScreenLockWatcher> {

    public static final ReceiverWatcherFactory INSTANCE = new ReceiverWatcherFactory();

    public ReceiverWatcherFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final ScreenLockWatcher invoke() {
        return new ScreenLockWatcher(AppContext.instance.getInstance());
    }
}
