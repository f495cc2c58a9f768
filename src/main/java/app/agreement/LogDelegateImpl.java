/*
 * Routes SDK logging into SafeManager's debug log and reports the app's debug switch.
 */
package app.agreement;

import app.api.Logger;
import app.databinding.ui.DebugSettings;

public final class LogDelegateImpl implements Logger {

    @Override
    public void log(String tag, String msg, int level) {

        // The tag and level are dropped, so only the message reaches the log.
        SafeManager.INSTANCE.log(msg);
    }

    @Override
    public boolean debugOn() {
        return DebugSettings.INSTANCE.getDebugOn();
    }
}
