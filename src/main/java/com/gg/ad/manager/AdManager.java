/*
 * Wraps the shared plugin ad runtime behind one instance for the game: each method fetches the
 * runtime anew and forwards to it, and the listener field keeps whichever EventListener was
 * registered last.
 */
package com.gg.ad.manager;

import ad.cache2.AdParam;
import ad.cache2.AppInfo;
import app.core.ad.cache.OpenState;
import com.gg.videoad.VideoAdView;

/** The game's ad calls, handed to the plugin ad runtime (ad.core.cache.cache2.AdManager); its events go to the listener. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public EventListener listener;

    public interface EventListener {
        void onClicked(AdParam param);

        void onNativeLoaded(AdParam param);

        void onOpenResult(AdParam param, OpenState state, AppInfo info);

        void onStatusChanged(AdParam param, int status);
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static ad.core.cache.cache2.AdManager runtime() {
        return ad.core.cache.cache2.AdManager.getShared();
    }

    /**
     * Replaces any earlier listener, since only one is held; passing null clears it.
     */
    public void registerListener(EventListener listener) {
        this.listener = listener;
    }

    public void flushCache() {
        runtime().clearExpiredAds();
    }

    public void clearCache(String adId) {
        runtime().clearExpiredAds();
    }

    public void closeRequest(AdParam param) {
        runtime().doCloseAd(param);
    }

    public boolean checkEnabled(String adType) {
        // Both checks must pass, and when the runtime is disabled requestAd is never called
        // because && stops at the first false.
        return runtime().enabled && runtime().requestAd(adType) != null;
    }

    public boolean showDefault(String adId) {
        return showAdAt(adId, 0, 0, 0, 0);
    }

    public boolean showAdWithSize(String adId, int width, int style, int location) {
        // width, style and location go on as the x, y and mode arguments of showAdAt, with number
        // 0.
        return showAdAt(adId, width, style, location, 0);
    }

    public boolean showAdAt(String adId, int x, int y, int mode, int number) {
        VideoAdView view = runtime().requestAdInfo(adId, x, y, mode, number);
        // If the runtime returns no view, nothing is shown and the caller gets false; otherwise
        // the ad is shown and the method returns true.
        if (view == null) {
            return false;
        }
        showNativeAd(view, adId);
        return true;
    }

    public void showNativeAd(VideoAdView view, String adName) {
        AdParam param = view.getPresenter();
        runtime().showAdWithListener(param, runtime().createAdViewCallback(param));
    }
}
