package app.databinding.mapper;

import android.content.Context;

import app.web.binding.ScreenWatcher;

/** LockManager's watcher of the lock-screen broadcasts, made for the application context. */
public final class ScreenLockWatcher implements ScreenWatcher {
    private final Context context;

    public ScreenLockWatcher(Context context) {
        this.context = context;
    }
}
