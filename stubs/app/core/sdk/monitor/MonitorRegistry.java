package app.core.sdk.monitor;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the wallpaper SDK's home-event monitor: holds the app's listeners; the SDK reports nothing here. */
public final class MonitorRegistry {
    private static final MonitorRegistry instance = new MonitorRegistry();
    private final CopyOnWriteArrayList<HomeEventListener> listeners = new CopyOnWriteArrayList<>();

    public static MonitorRegistry getInstance() {
        return instance;
    }

    public void addHomeEventListener(HomeEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void start() {
    }

    public interface HomeEventListener {
        void onHomeEvent(boolean launcher, int homeState);
    }
}
