package app.core.sdk.monitor;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the wallpaper SDK's screen on/off monitor: holds the app's observers; the SDK reports nothing here. */
public final class DisplayStateMonitor {
    private static final DisplayStateMonitor instance = new DisplayStateMonitor();
    private final CopyOnWriteArrayList<ScreenStatusObserver> observers = new CopyOnWriteArrayList<>();

    public static DisplayStateMonitor getInstance() {
        return instance;
    }

    public void addScreenStatusObserver(ScreenStatusObserver observer) {
        observers.addIfAbsent(observer);
    }

    public interface ScreenStatusObserver {
        void onScreenStatusChanged(boolean screenOn);
    }
}
