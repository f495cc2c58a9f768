/*
 * Wraps the vivo unified interstitial SDK so each AdParam gets its own ad instance, stored in a
 * SparseArray under the param id. loadAd builds the ad, routes the SDK callbacks back onto the
 * same param, registers the instance and starts a plain or video load based on the param type.
 * showAd later looks up that entry and displays it the same way. Entries leave the map on close,
 * on load failure, or through removeAd and discardAd, so loadAd must run before showAd can find
 * anything.
 */
package ad.vivo.nativeexpress;

import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import app.network.options.SdkManager;
import app.util.common.Logger;

public class InterstitialAdManager {

    // Loaded ads keyed by the ad param id
    public SparseArray<UnifiedVivoInterstitialAd> ads = new SparseArray<>();

    public void loadAd(AdParam param) {
        AdParams.Builder builder = new AdParams.Builder(param.getCodeId());

        // The ad is built with the context held by SdkManager, and the code id is the only setting
        // passed in AdParams.
        UnifiedVivoInterstitialAd ad = new UnifiedVivoInterstitialAd(SdkManager.getInstance().getContext(), builder.build(),
                new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        Logger.info("ad-vv", "VivoPlaqueAgent loadIntersitial onAdReady");
                        // A ready ad is reported to the param twice, first as ready and then as
                        // loaded.
                        if(param != null) {
                            param.onReady();
                            param.onLoaded();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger.info("ad-vv", "VivoPlaqueAgent loadIntersitial onAdReady");
                        if(param != null) {
                            param.onShow();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        Logger.info("ad-vv", "VivoPlaqueAgent loadIntersitial onAdClick");
                        if(param != null) {
                            param.onClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger.info("ad-vv", "VivoPlaqueAgent loadIntersitial onAdClose");
                        // Closing goes through removeAd, so the param receives onRemove and
                        // onDestroy and the instance is dropped; showing it again needs a fresh
                        // loadAd.
                        if(param != null) {
                            removeAd(param);
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Logger.info("ad-vv", "VivoPlaqueAgent loadIntersitial onAdFailed:" + vivoAdError.toString());
                        if(param != null) {
                            // The SDK error code is turned into a string, so code 5 becomes "5",
                            // and it is passed beside the fixed code "-20". The entry is dropped,
                            // but unlike removeAd the param gets no onRemove or onDestroy.
                            param.onFail("-20", "", "" + vivoAdError.getCode(), vivoAdError.getMsg());
                            ads.remove(param.getId());
                        }
                    }
                });

        // Video events are only logged; none of them reach the param.
        ad.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial onVideoStart");
            }

            @Override
            public void onVideoPlay() {
                Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial onVideoPause");
            }

            @Override
            public void onVideoCompletion() {
                Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial onVideoCompletion");
            }

            @Override
            public void onVideoCached() {
                Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial onVideoCached");
            }

            @Override
            public void onVideoError(VivoAdError adError) {
                Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial onVideoError code:" + adError.getCode() + " msg:" + adError.getMsg());
            }
        });
        // The entry is stored before loading starts, so its presence means a load was requested,
        // not that the ad is ready. A second loadAd with the same id replaces the earlier
        // instance.
        ads.put(param.getId(), ad);

        // Only the exact type "plaque" takes the plain load; any other type, null included, loads
        // video. showAd repeats this test, so the type must not change between load and show.
        if (TextUtils.equals(param.getType(), "plaque")) {
            ad.loadAd();
        } else {
            ad.loadVideoAd();
        }
    }

    public void showAd(AdParam param, AdHostBridge host) {
        Logger.debug("ad-vv", "VivoPlaqueAgentopenIntersitial ." + "paramId=" + param.getId());
        UnifiedVivoInterstitialAd adVivo = ads.get(param.getId());
        if (adVivo != null) {
            if (TextUtils.equals(param.getType(), "plaque")) {
                adVivo.showAd();
            } else {
                // The host activity is read only on the video path.
                adVivo.showVideoAd(host.getActivity());
            }
        } else {
            // This branch runs when no entry exists for the id: it was never loaded, failed, was
            // closed or was discarded.
            if (param != null) {
                param.onError("-18", "UnifiedVivoInterstitialAd is null", "", "");
            }
        }
    }

    /**
     * Both callbacks fire even when the id has no entry, since removing a missing key from a
     * SparseArray does nothing.
     */
    public void removeAd(AdParam param) {
        if (param != null) {
            param.onRemove();
            param.onDestroy();
            ads.remove(param.getId());
        }
    }

    /**
     * Drops the entry without notifying the param, unlike removeAd.
     */
    public void discardAd(AdParam param) {
        if (param != null) {
            ads.remove(param.getId());
        }
    }
}
