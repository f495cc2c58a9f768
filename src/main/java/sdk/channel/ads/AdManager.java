package sdk.channel.ads;

import android.util.SparseArray;

import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ad.cache2.ConfigStore;
import sdk.util.text.codec.strings.SecondaryStringDecoder;

/**
 * The channel side of com.gg.ads.AdAdapter. The channel's ad SDK is not part of this build (its agents in
 * ad/vivo are not built), so every request is answered plainly with "no ad".
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public final SparseArray<AdParam> requests = new SparseArray<>();
    public boolean initialized;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        this.initialized = true;
    }

    public void loadAdSource(ConfigStore config) {
    }

    public void loadAD(AdParam adParam) {
        this.requests.put(adParam.getId(), adParam);
        adParam.reportError("", SecondaryStringDecoder.decode(new byte[]{}, 1));
    }

    public void openAD(AdParam adParam, AdHostBridge adHost) {
        adParam.reportFailure("", SecondaryStringDecoder.decode(new byte[]{}, 2));
    }

    public void closeAD(AdParam adParam) {
        this.requests.remove(adParam.getId());
        adParam.cancel();
    }

    public void clearTimeOutAd(AdParam adParam) {
        closeAD(adParam);
    }

    public void openSplash(AdParam adParam, String error) {
        adParam.reportFailure("", error);
    }

    public void openSplash(String unit, String first, String second, String third) {
    }

    public boolean onBackPressed() {
        return false;
    }
}
