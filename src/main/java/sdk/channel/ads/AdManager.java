package sdk.channel.ads;

import android.util.SparseArray;

import android.text.TextUtils;

import ad.vivo.nativeexpress.AdConsumer;
import ad.vivo.nativeexpress.InterstitialAdManager;
import ad.vivo.nativeexpress.NativeExpressAgent;
import ad.vivo.nativeexpress.VivoAdSdk;
import ad.vivo.nativeexpress.VivoIconAgent;
import ad.vivo.nativeexpress.VivoSplashAgent;
import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ad.cache2.ConfigStore;
import sdk.util.text.codec.strings.SecondaryStringDecoder;

/**
 * The channel side of com.gg.ads.AdAdapter: hands each request to the vivo agent of its strategy type (the
 * "strategyType" value the agents read: template ads banner/plaque/yuans/splash, float icon, interstitial, native);
 * any other request is answered plainly with "no ad".
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public final SparseArray<AdParam> requests = new SparseArray<>();
    public boolean initialized;
    public final VivoIconAgent iconAgent = new VivoIconAgent();
    public final InterstitialAdManager interstitialAgent = new InterstitialAdManager();
    public final VivoSplashAgent splashAgent = new VivoSplashAgent();
    // made on first use: both read the application when they are made
    public NativeExpressAgent expressAgent;
    public AdConsumer nativeAgent;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        this.initialized = true;
        // the vivo SDK starts with the plugin: the agents' first load waits until 3 s after this
        VivoAdSdk.getInstance().init(ad.core.cache.cache2.AdManager.getShared().getApplication());
    }

    public void loadAdSource(ConfigStore config) {
    }

    public NativeExpressAgent express() {
        if (this.expressAgent == null) {
            this.expressAgent = new NativeExpressAgent();
        }
        return this.expressAgent;
    }

    public AdConsumer nativeAds() {
        if (this.nativeAgent == null) {
            this.nativeAgent = new AdConsumer();
        }
        return this.nativeAgent;
    }

    public static boolean isTemplate(String type) {
        return TextUtils.equals(type, "banner") || TextUtils.equals(type, "plaque") || TextUtils.equals(type, "yuans")
                || TextUtils.equals(type, "splash");
    }

    public void loadAD(AdParam adParam) {
        this.requests.put(adParam.getId(), adParam);
        String type = adParam.getStrategyType();
        if (isTemplate(type)) {
            express().loadAdWithDelay(adParam);
            return;
        } else if (TextUtils.equals(type, "icon")) {
            this.iconAgent.loadIcon(adParam);
            return;
        } else if (TextUtils.equals(type, "interstitial")) {
            this.interstitialAgent.loadAd(adParam);
            return;
        } else if (TextUtils.equals(type, "native")) {
            nativeAds().loadAd(adParam);
            return;
        }
        adParam.reportError("", SecondaryStringDecoder.decode(new byte[]{}, 1));
    }

    public void openAD(AdParam adParam, AdHostBridge adHost) {
        String type = adParam.getStrategyType();
        if (isTemplate(type)) {
            express().showAd(adParam, adHost);
            return;
        } else if (TextUtils.equals(type, "icon")) {
            this.iconAgent.openIcon(adParam, adHost);
            return;
        } else if (TextUtils.equals(type, "interstitial")) {
            this.interstitialAgent.showAd(adParam, adHost);
            return;
        }
        adParam.reportFailure("", SecondaryStringDecoder.decode(new byte[]{}, 2));
    }

    public void closeAD(AdParam adParam) {
        this.requests.remove(adParam.getId());
        String type = adParam.getStrategyType();
        if (isTemplate(type) && this.expressAgent != null) {
            this.expressAgent.destroyAd(adParam);
        } else if (TextUtils.equals(type, "icon")) {
            this.iconAgent.closeIcon(adParam);
        } else if (TextUtils.equals(type, "interstitial")) {
            this.interstitialAgent.removeAd(adParam);
        } else if (TextUtils.equals(type, "native") && this.nativeAgent != null) {
            this.nativeAgent.removeAd(adParam);
        }
        adParam.cancel();
    }

    public void clearTimeOutAd(AdParam adParam) {
        closeAD(adParam);
    }

    public void openSplash(AdParam adParam, String error) {
        adParam.reportFailure("", error);
    }

    // a splash by position id alone: the splash agent's path without a runtime request
    public void openSplash(String unit, String first, String second, String third) {
        this.splashAgent.loadWithDelay(unit, null, null);
    }

    public boolean onBackPressed() {
        return false;
    }
}
