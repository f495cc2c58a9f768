package app.startup;

import app.startup.prefs.AdManager;
import app.prefs.SafeControlConfig;
import i1IiIIiI.i1IiIIiI.Ii11iI.handlers.HandlerRegistry;

public final class LifecycleDispatcher {

    public static final LifecycleDispatcher instance = new LifecycleDispatcher();

    public void attach() {
        observeChanges();
        notifyStarted();
    }

    public void stop() {
        clearState();
    }

    public void setValue(final SafeControlConfig safeControlConfig) {
        HandlerRegistry.INSTANCE.dispatch(safeControlConfig);
    }

    public static void deliver(LifecycleDispatcher lifecycleDispatcher, SafeControlConfig safeControlConfig) {
        lifecycleDispatcher.setValue(safeControlConfig);
    }

    public void notifyStarted() {
        HandlerRegistry.INSTANCE.registerAll();
    }

    public void observeChanges() {
        AdManager.INSTANCE.getLiveData().observeForever(ChangeObserver.instance);
    }

    public void clearState() {
        AdManager.INSTANCE.clear();
    }
}
