package app.lottery.popup.flow;

import app.common.res.text.messages.BlockMessages;
import app.common.res.values.ui.dimens.CoreDimens;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.PopupStyle;
import iI1II11i.iIIiIi1I.i11I1iII.i1i1IiII_2;

public final class UnlockHandlerC implements PopupStyle {

    private static final String TAG = BlockMessages.INSTANCE.getTag();

    @Override
    public i1i1IiII_2 createFragment(AdConfig adConfig) {
        return RedPackPlusFragment.Companion.newInstance(BlockMessages.INSTANCE.getAdId(), BlockMessages.INSTANCE.getTitle(), new UnlockHandlerCFlowConsumer(adConfig.buildFlowPath()), UnlockHandlerCStatusConsumer.INSTANCE);
    }

    @Override
    public void customStyle(PopupConfig popupConfig) {
        popupConfig.setPadding(CoreDimens.INSTANCE.getPadding(), CoreDimens.INSTANCE.getPadding(), CoreDimens.INSTANCE.getPadding(), CoreDimens.INSTANCE.getPadding());
        popupConfig.setCancelable(false);
        popupConfig.setGravity(17);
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
