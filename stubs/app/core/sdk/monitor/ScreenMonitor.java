package app.core.sdk.monitor;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the wallpaper SDK's lock-state monitor: holds the app's observers; the SDK reports nothing here. */
public final class ScreenMonitor {
    private static final ScreenMonitor instance = new ScreenMonitor();
    private final CopyOnWriteArrayList<LockStatusObserver> observers = new CopyOnWriteArrayList<>();

    public static ScreenMonitor getInstance() {
        return instance;
    }

    public void addLockStatusObserver(LockStatusObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void onScreenOn() {
    }

    public void onScreenOffOrUnlocked() {
    }

    public interface LockStatusObserver {
        void onLockStatusChanged(boolean isLock);
    }
}
