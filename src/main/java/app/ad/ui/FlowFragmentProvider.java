/*
 * Creates a flow's ad fragment directly through AdFragment. It sends a load event first and
 * attaches a FlowEventConsumer, so that later status changes of that flow are reported as events.
 * Styling matches FlowFragmentFactory: default padding on every side and no cancel.
 */
package app.ad.ui;

import app.ad.config.AdConfig;
import app.core.AppDefaults;
import app.databinding.ui.EventDispatcher;
import app.popup.style.AdStyle;
import app.core.AdEventSender;
import app.databinding4.block.BlockMessages;
import app.ad.config.PopupConfig;
import ads.config.AdFlowRoute;

public final class FlowFragmentProvider implements AdStyle {

    public static final Companion Companion = new Companion();
    /**
     * The tag is read once when the class loads, and the Companion getter only returns it.
     */
    private static final String TAG = BlockMessages.INSTANCE.getTag();
    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return FlowFragmentProvider.TAG;
        }
    }

    @Override
    public AdEventSender createFragment(AdConfig config) {
        AdFlowRoute flowPath = config.buildFlowPath();
        BlockMessages msg = BlockMessages.INSTANCE;
        EventDispatcher.sendEvent(msg.getLoadEvent(), flowPath.getParam());
        // The consumer carries the same route, so its events share the load event's parameter.
        return AdFragment.Companion.newInstance(msg.getFragmentTag(),
                new FlowEventConsumer<>(flowPath));
    }
    @Override
    public void customStyle(PopupConfig config) {
        config.setPadding(AppDefaults.INSTANCE.getPadding(),
                AppDefaults.INSTANCE.getPadding(),
                AppDefaults.INSTANCE.getPadding(),
                AppDefaults.INSTANCE.getPadding());
        config.setCancelable(false);
    }

    }
