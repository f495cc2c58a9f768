package app.web.binding;

/** The lock-screen broadcast watcher that the web feature service hands out. */
public interface ScreenWatcher {
}
