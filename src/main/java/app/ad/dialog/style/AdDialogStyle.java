/*
 * Supplies the ad popup style: createFragment turns an AdConfig into an AdDialogFragment, and
 * customStyle makes that popup fullscreen, undimmed and not cancelable. The dialog's material id
 * is derived from the config's style. Its status callbacks go to an AdEventCallback bound to that
 * same config. checkAdState reports whether an ad is cached for a name, tagged with the flow key
 * and ad type, and returns that flag.
 */
package app.ad.dialog.style;

import androidx.fragment.app.Fragment;

import ads.config.AdFlowRoute;
import app.main.util.ad.mapping.UnlockAdMapping;
import app.ads.cache.AdReporter;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.popup.style.AdStyle;
import app.ad.dialog.AdDialogFragment;
import ad.cache.AdManager2;
import ad.cache.AdManager;
import app.ad.container.state.StrategyDescriptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告弹窗
 */
public final class AdDialogStyle implements AdStyle {

    // 核对广告缓存情况
    private boolean checkAdState(String adName, AdFlowRoute adFlowRoute) {
        // Cache presence comes from AdManager while the ad type comes from AdManager2, so the two
        // lookups can disagree; a missing descriptor or one without a type falls back to a fixed
        // type string so a type value is still reported.
        boolean hasCacheAd = AdManager.Companion.getInstance().hasCacheAd(adName);
        String flowKey = adFlowRoute.getFlowKey();
        StrategyDescriptor adData = AdManager2.Companion.getInstance().getAdData(adName);
        String adType = adData == null ? null : adData.getType();
        if (adType == null) {
            adType = app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 129);
        }
        // One of two fixed hit labels is chosen by the cache flag, and the flag itself is returned
        // unchanged after the report is sent.
        String adhit = hasCacheAd ? app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 167) : app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 107);
        AdReporter.INSTANCE.stIfAd(flowKey, adhit, adName, adType, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 126));
        return hasCacheAd;
    }

    @Override
    public Fragment createFragment(AdConfig adConfig) {
        // Throws if adConfig is null, before any part of the config is read.
        Intrinsics.checkNotNullParameter(adConfig, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder.decode(new byte[]{}, 187));
        AdFlowRoute adFlowRoute = adConfig.buildFlowPath();
        // The material id shown by the dialog is mapped from the style value rather than read from
        // the config directly.
        String requireMaterialId = UnlockAdMapping.unlockAdMapping(adConfig.getStyle().getStyle());
        // Each fragment gets its own AdEventCallback, so its tracked events are sent under this
        // config's sense.
        return AdDialogFragment.Companion.newInstance(requireMaterialId, true, new AdEventCallback(adConfig)::onChanged);
    }

    //弹窗类型的统一设置，针对自定义弹窗统一配置
    @Override
    public void customStyle(PopupConfig popupConfig) {
        Intrinsics.checkNotNullParameter(popupConfig, app.util.StringDecoder.EncodedStringDecoder.StringDecoder.StringDecoder2.decode(new byte[]{}, 217));
        // These three settings are applied the same way to every popup that uses this style.
        popupConfig.setFullscreen(true);
        popupConfig.setBgDimEnabled(false);
        popupConfig.setCancelable(false);
    }
}
