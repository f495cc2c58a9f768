/*
 * Receives ad manager events for the splash screen and writes status changes, open results and
 * clicks to the log, each with decoded tag and message strings. Native-load events are accepted
 * and ignored.
 */
package app.launch.ui;

import com.gg.ads.manager.AdManager;

import ad.cache2.AdParam;
import app.ads.cache.model.AdType;
import ad.cache2.AppInfo;
import app.util.common.Logger;
import app.protect.strings.codec.impl.StringDecoder;
import app.protect.strings.codec.impl.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class SplashCallback implements AdManager.EventListener {

    @Override // com.gg.ads.manager.AdManager.EventListener
    public void onStatusChanged(AdParam adParam, int status) {
        Logger.info(StringDecoder2.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 249) + status);
    }

    @Override // com.gg.ads.manager.AdManager.EventListener
    public void onOpenResult(AdParam adParam, AdType adType, AppInfo appInfo) {
        // The open result is logged with the placement and the ad type, so one log line shows
        // which placement opened and with what type.
        Logger.info(StringDecoder2.decode(new byte[]{}, 121), StringDecoder2.decode(new byte[]{}, 13) + adParam.getPlacement() + StringDecoder2.decode(new byte[]{}, 18) + adType);
        if (adType == AdType.DEFAULT) {
            Intrinsics.areEqual(adParam.getPlacement(), StringDecoder2.decode(new byte[]{}, 28));
        }
    }

    @Override // com.gg.ads.manager.AdManager.EventListener
    public void onClicked(AdParam adParam) {
        // Clicks are logged at debug level with the placement only, unlike the info-level status
        // and open-result lines.
        Logger.debug(StringDecoder2.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 12) + adParam.getPlacement());
    }

    @Override // com.gg.ads.manager.AdManager.EventListener
    public void onNativeLoaded(AdParam adParam) {
    }
}
