package app.monitor.events;

import java.util.ArrayList;
import java.util.List;

import app.ad.awake.BatteryMonitor;

public final class MonitorRegistry {

    public static final MonitorRegistry INSTANCE;

    private static final List<WatcherBase> eventList;

    static {
        INSTANCE = new MonitorRegistry();
        eventList = new ArrayList<>();
        INSTANCE.registerEvent(ScreenStateMonitor.INSTANCE);
        INSTANCE.registerEvent(HomeWatcher.INSTANCE);
        INSTANCE.registerEvent(TaStateWatcher.INSTANCE);
        INSTANCE.registerEvent(WifiStateMonitor.INSTANCE);
        INSTANCE.registerEvent(PowerWatcher.INSTANCE);
        INSTANCE.registerEvent(BatteryWatcher.INSTANCE);
        INSTANCE.registerEvent(InstallWatcher.INSTANCE);
        INSTANCE.registerEvent(UninstallMonitor.INSTANCE);
        INSTANCE.registerEvent(RemindWatcher.INSTANCE);
    }

    private MonitorRegistry() {
    }

    private final void registerEvent(WatcherBase event) {
        eventList.add(event);
    }

    public final void startWatching() {
        BatteryMonitor.INSTANCE.startWatching();
        for (WatcherBase event : eventList) {
            event.startWatching();
        }
    }

    public final void stopWatching() {
        BatteryMonitor.INSTANCE.stopWatching();
        for (WatcherBase event : eventList) {
            event.stopWatching();
        }
    }
}
