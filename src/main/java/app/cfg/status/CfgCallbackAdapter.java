/*
 * Adapts a ConfigLoadListener to AnalyticsManager.ParseListener, so each parseSucc notification
 * calls the wrapped listener's callback method.
 */
package app.cfg.status;

import app.core.api.ConfigLoadListener;
import app.analytics.tracking.AnalyticsManager;

public final class CfgCallbackAdapter implements AnalyticsManager.ParseListener {

    private final ConfigLoadListener callback;

    public CfgCallbackAdapter(ConfigLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void parseSucc() {
        callback.callback();
    }
}
