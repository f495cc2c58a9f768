package app.monitor.events;

/** A system-event watcher that MonitorRegistry starts and stops. */
public abstract class WatcherBase {
    public abstract void startWatching();

    public abstract void stopWatching();
}
