/*
 * Builds a flow's ad fragment through ARouter navigation and sets the popup's style. Creating the
 * fragment sends a start event, logs the flow key, sends an end event, and then navigates with the
 * flow route and the close flag as extras. The navigation result must be an AdEventSender, or the
 * call throws.
 */
package app.ad.ui;

import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.core.AppDefaults;
import app.databinding.ui.EventDispatcher;
import app.encoding.EncodedStringDecoder;
import app.popup.log.PopupLogger;
import app.popup.style.AdStyle;
import app.core.AdEventSender;
import app.databinding4.block.BlockMessages;
import com.alibaba.android.arouter.launcher.ARouter;
import ads.config.AdFlowRoute;

public final class FlowFragmentFactory implements AdStyle {



    @Override
    public AdEventSender createFragment(AdConfig config) {
        // The route is built once, and its parameter is shared by both events and the navigation
        // extras.
        AdFlowRoute flowPath = config.buildFlowPath();
        EventDispatcher.sendEvent(BlockMessages.INSTANCE.getStartEvent(),
                flowPath.getParam());
        PopupLogger.INSTANCE.getUnLog().info(BlockMessages.INSTANCE.getLogPrefix() + EncodedStringDecoder.StringDecoder.decode(
                        new byte[]{},
                        88)
                + flowPath.getFlowKey() + "]");
        EventDispatcher.sendEvent(BlockMessages.INSTANCE.getEndEvent(), flowPath.getParam());

        final boolean hasClose = config.getStyle().getHasClose();
        Object fragment = ARouter.getInstance()
                .build(EncodedStringDecoder.StringDecoder2.decode(new byte[]{}, 207))
                .withSerializable(PopupConfig.Companion.getEXTRA_FLOW_PATH(), flowPath)
                .withBoolean(EncodedStringDecoder.StringDecoder2.decode(new byte[]{}, 95), hasClose)
                .navigation();
        // A null navigation result and a result of any other type both become null here and throw
        // below.
        AdEventSender result = fragment instanceof AdEventSender ? (AdEventSender) fragment : null;
        if (result == null) {
            throw new NullPointerException(EncodedStringDecoder.StringDecoder2.decode(new byte[]{}, 212));
        }
        return result;
    }
    @Override
    public void customStyle(PopupConfig config) {
        // The same default padding is set on all four sides, and the popup cannot be cancelled.
        config.setPadding(AppDefaults.INSTANCE.getPadding(),
                AppDefaults.INSTANCE.getPadding(),
                AppDefaults.INSTANCE.getPadding(),
                AppDefaults.INSTANCE.getPadding());
        config.setCancelable(false);
    }
}
