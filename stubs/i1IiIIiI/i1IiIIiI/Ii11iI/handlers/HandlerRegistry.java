package i1IiIIiI.i1IiIIiI.Ii11iI.handlers;

import app.prefs.SafeControlConfig;
import app.startup.AppStarter;
import app.startup.model.StartupState;
import app.startup.prefs.AdManager;

/**
 * Stand-in for the security-check SDK's result handlers (not served; the code names them under this renamed package):
 * a new result becomes the current one and goes to the app's callback.
 */
public final class HandlerRegistry {
    public static final HandlerRegistry INSTANCE = new HandlerRegistry();
    public boolean registered;

    public void registerAll() {
        registered = true;
    }

    public void dispatch(SafeControlConfig config) {
        AdManager.INSTANCE.setCurrent(config);
        if (registered) {
            AppStarter.instance.getCallback().result(config.safe, new StartupState(config.safe, false, !config.safe, 1, 1));
        }
    }
}
