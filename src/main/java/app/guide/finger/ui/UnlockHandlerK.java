/*
 * Builds the guide popup fragment from the remote lock-screen settings and a flow route, and sets
 * how its window looks. createFragment reads an open delay, an animation url and a deep link from
 * RemoteConfig, and uses a delay of 5 and empty strings wherever a level of that config is
 * missing. With no animation url it logs and returns null, so the caller gets no fragment.
 * Otherwise it fills a LaunchScene from the route and the ad config and passes it to GuideFragment
 * together with a consumer that ignores its input. customStyle makes the popup full screen,
 * centred, unpadded, dimmed and not cancelable.
 */
package app.guide.finger.ui;

import app.common.res.text.messages.BlockMessages;
import app.crypto.text.codec.impl.StringDecoder2;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.log.PopupLogger;
import app.popup.style.AdStyle;
import app.ad.flow.scene.LaunchScene;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;
import ads.config.AdFlowRoute;
import ads.config.JumpConfig;
import ads.config.LockScreenConfig;
import android.view.Gravity;
import androidx.fragment.app.Fragment;
import kotlin.text.StringsKt;

public final class UnlockHandlerK implements AdStyle {
    
    private static final String TAG = BlockMessages.INSTANCE.getGuideTag();

    @Override
    public Fragment createFragment(AdConfig adConfig) {
        AdFlowRoute flowPath = adConfig.buildFlowPath();
        // Each step down the config chain can be null, so every read is guarded and falls through
        // to the defaults below.
        ConfigData olData = RemoteConfig.INSTANCE.getOlData();
        JumpConfig lotteStyleCtr = null;
        LockScreenConfig lockCtl = olData != null ? olData.getLockCtl() : null;
        if (lockCtl != null) {
            lotteStyleCtr = lockCtl.getLotteStyleCtr();
        }
        String openDelay = lotteStyleCtr != null ? lotteStyleCtr.getOpenDelay() : null;
        // The delay arrives as a string. For example, "8" parses to 8, while "abc", an empty
        // string or a missing value gives null and then the default of 5.
        Integer intOrNull = openDelay != null ? StringsKt.toIntOrNull(openDelay) : null;
        int intValue = intOrNull != null ? intOrNull.intValue() : 5;
        String lotteUrl = lotteStyleCtr != null ? lotteStyleCtr.getLotteUrl() : null;
        if (lotteUrl == null) {
            lotteUrl = "";
        }
        String deepLink = lotteStyleCtr != null ? lotteStyleCtr.getDeepLinkUrl() : null;
        if (deepLink == null) {
            deepLink = "";
        }
        boolean noLotte = true;
        if (lotteUrl != null && lotteUrl.length() != 0) {
            noLotte = false;
        }
        // without an animation url there is nothing to show
        if (noLotte) {
            PopupLogger.INSTANCE.getLog().log(StringDecoder2.decode(new byte[]{}, 123));
            return null;
        }
        // The close flag comes from the ad's style and the sense value from the ad config. The
        // route supplies the rest below.
        LaunchScene scene = new LaunchScene(100, adConfig.getStyle().getHasClose(), adConfig.getSense());
        // Route steps 1 to 4 fill pop, ldyBefore, ldy and ldyAfter in that order.
        scene.setPop(flowPath.getStepAdName(1));
        scene.setLdyBefore(flowPath.getStepAdName(2));
        scene.setLdy(flowPath.getStepAdName(3));
        scene.setLdyAfter(flowPath.getStepAdName(4));
        scene.setFrom(flowPath.getFrom());
        scene.setFlowKey(flowPath.getFlowKey());
        scene.set_param(flowPath.getParam());
        scene.setFas(adConfig.getForceAdShow());
        scene.setLotte(lotteUrl);
        scene.setDeepLinkUrl(deepLink);
        // At this point lotteUrl is known to be non-empty, while deepLink may still be an empty
        // string.
        scene.setOpenDelay(intValue);
        return GuideFragment.Companion.newInstance(scene, UnlockHandlerKIntConsumer.INSTANCE);
    }

    @Override
    public void customStyle(PopupConfig popupConfig) {
        popupConfig.setPadding(0, 0, 0, 0);
        popupConfig.setGravity(Gravity.CENTER);
        popupConfig.setFullscreen(true);
        popupConfig.setCancelable(false);
        popupConfig.setBgDimEnabled(true);
    }

    public static final class Companion {
        public final String getTAG() {
            return UnlockHandlerK.TAG;
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

}
