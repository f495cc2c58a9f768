/*
 * Startup component that registers a new EventTracker with EventDispatcher, routing dispatched
 * events to analytics.
 */
package app.analytics.init;

import android.content.Context;

import app.analytics.EventTracker;
import app.databinding.ui.EventDispatcher;
import app.startup.ComponentInitializer;

public final class TrackerInitializer implements ComponentInitializer {
    @Override
    public void init(final Context context) {
        EventDispatcher.INSTANCE.registerEventDelegate(new EventTracker());
    }
}
