/*
 * Builds the lottery popup through AdError2, using an id and title from BlockMessages and two
 * status consumers. One is a new flow consumer bound to this config's route, so its events carry
 * the route parameter. The other is the shared status consumer, which sends events without that
 * parameter. customStyle pads all four sides with the app default, centres the popup and makes it
 * not cancelable.
 */
package app.lottery.popup.flow;

import android.view.Gravity;

import app.common.res.text.messages.BlockMessages;
import app.core.AppDefaults;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.AdStyle;
import app.core.AdEventSender;

public final class UnlockHandlerC implements AdStyle {

    private static final String TAG = BlockMessages.INSTANCE.getTag();

    @Override
    public AdEventSender createFragment(AdConfig adConfig) {
        // buildFlowPath runs on each call, so every popup gets its own route-bound consumer while
        // the status consumer instance is shared.
        return AdError2.Companion.newInstance(BlockMessages.INSTANCE.getAdId(), BlockMessages.INSTANCE.getTitle(), new UnlockHandlerCFlowConsumer(adConfig.buildFlowPath()), UnlockHandlerCStatusConsumer.INSTANCE);
    }

    @Override
    public void customStyle(PopupConfig popupConfig) {
        popupConfig.setPadding(AppDefaults.INSTANCE.getPadding(), AppDefaults.INSTANCE.getPadding(), AppDefaults.INSTANCE.getPadding(), AppDefaults.INSTANCE.getPadding());
        popupConfig.setCancelable(false);
        popupConfig.setGravity(Gravity.CENTER);
    }

    public static final class Companion {
        public final String getTAG() {
            return UnlockHandlerC.TAG;
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

}
