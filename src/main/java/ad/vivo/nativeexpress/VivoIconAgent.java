/*
 * Keeps vivo floating icon ads keyed by ad id: loadIcon creates and requests an ad and stores it
 * in iconAds, openIcon shows the stored ad at a position read from the request's params, and
 * closeIcon or destroyIcon destroys it and removes it from the map. The SDK listener drives the
 * rest, passing ready, show, click and failure events to the AdParam and running closeIcon on
 * close. canLoad and adShowing are shared by every ad the agent holds, so they describe the agent
 * as a whole rather than one id.
 */
package ad.vivo.nativeexpress;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import app.network.options.SdkManager;
import app.util.common.Logger;
import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;

/**
 * Loads vivo floating icon ads and shows them.
 */
public class VivoIconAgent {
    /**
     * Maps the AdParam ad id to its SDK ad; an entry lives from loadIcon until a close, a failure
     * or a destroy call removes it.
     */
    public SparseArray<UnifiedVivoFloatIconAd> iconAds = new SparseArray<>();
    /**
     * Cleared by the first onAdReady, and this class never sets it back to true, so later loadIcon
     * calls return before creating an ad.
     */
    public boolean canLoad = true;
    public boolean adShowing = false;
    /**
     * A request that closeIcon loads again after closing; it is set to null before that load, so
     * the reload happens once.
     */
    public AdParam adParam;

    public VivoIconAgent() {
    }

    public void openIcon(AdParam adParam, AdHostBridge container) {
        // Each missing piece (container, activity, stored ad) is reported as a -10 failure and
        // nothing is shown.
        UnifiedVivoFloatIconAd iconAd = iconAds.get(adParam.getAdId());
        if (container == null){
            adParam.reportFail("-10", "container == null", "", "");
            return;
        }
        if (container.getActivity() == null){
            adParam.reportFail("-10", "container.getActivity() == null", "", "");
            return;
        }
        if (iconAd == null){
            adParam.reportFail("-10", "iconAd == null", "", "");
            return;
        }
        // Width, height, x and y each default to -2 when the param is empty, and a non-numeric
        // value makes Integer.parseInt throw NumberFormatException; for example x "40" and y ""
        // call showAd(activity, 40, -2).
        int width = -2;
        String w = adParam.getParam("width");
        if (w.length() > 0){
            width = Integer.parseInt(w);
        }
        int height = -2;
        String h = adParam.getParam("height");
        if (h.length() > 0){
            height = Integer.parseInt(h);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        int x = -2;
        String X = adParam.getParam("x");
        if (X.length() > 0){
            x = Integer.parseInt(X);
        }
        int y = -2;
        String Y = adParam.getParam("y");
        if (Y.length() > 0){
            y = Integer.parseInt(Y);
        }
        layoutParams.setMargins(x, y, -1, -1);
        Logger.i("ad-vv", "VivoIconAgent iconad open " + adParam.getTypeName() + " ,x=" + x+",y="+y+",width="+width+",height="+height);
        // Set before showAd so that a failure raised while the icon is on screen is reported as
        // onError plus release instead of onFailed.
        adShowing = true;
        iconAd.showAd(container.getActivity(), x, y);
    }

    public void destroyIcon(AdParam adParam) {
        UnifiedVivoFloatIconAd iconAd = iconAds.get(adParam.getAdId());
        if (iconAd != null){
            iconAd.destroy();
            iconAds.remove(adParam.getAdId());
        }
    }

    public void destroyAll() {
        for (int i = 0; i < iconAds.size(); i++) {
            UnifiedVivoFloatIconAd ad = iconAds.valueAt(i);
            if (ad != null){
                ad.destroy();
            }
        }
        iconAds.clear();
    }

    public void closeIcon(AdParam adParam) {
        UnifiedVivoFloatIconAd iconAd = iconAds.get(adParam.getAdId());
        if (iconAd == null){
            adParam.reportFail("-10", "iconAd == null", "", "");
            return;
        }
        // The request is released and the ad destroyed and unmapped before any pending request is
        // loaded again.
        adParam.release();
        iconAd.destroy();
        iconAds.remove(adParam.getAdId());
        if (this.adParam != null){
            AdParam copy = this.adParam;
            this.adParam = null;
            loadIcon(copy);
        }
    }

    public void loadIcon(AdParam adParam) {
        if (!canLoad){
            return;
        }
        Activity activity = SdkManager.getInstance().getCurrentActivity();
        AdParams adParams = new AdParams.Builder(adParam.getCodeId()).build();
        UnifiedVivoFloatIconAd iconAd = new UnifiedVivoFloatIconAd(activity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                Logger.i("ad-vv", "VivoIconAgent Video load success."+"paramId="+adParam.getAdId());
                canLoad = false;
                // A ready ad reports both loaded and ready in one step.
                adParam.onLoaded();
                adParam.onReady();
            }
            @Override
            public void onAdShow() {
                Logger.i("ad-vv", "VivoIconAgent iconad onAdShow");
                adParam.onShow();
                // onClose is reported right after onShow, at show time rather than when the icon
                // is dismissed.
                adParam.onClose();
            }
            @Override
            public void onAdClose() {
                Logger.i("ad-vv", "VivoIconAgent iconad onAdClose");
                adShowing = false;
                closeIcon(adParam);
            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Logger.i("ad-vv", "VivoIconAgent iconad onAdFailed code ="+vivoAdError.getCode()+ " msg = "+vivoAdError.getMsg());
                // The failed ad is destroyed and unmapped first; adShowing then separates a
                // failure during display (onError, then release) from a failure during loading
                // (onFailed).
                destroyIcon(adParam);
                if (adShowing){
                    adShowing = false;
                    adParam.onError(vivoAdError.getCode()+"", vivoAdError.getMsg());
                    adParam.release();
                }else {
                    adParam.onFailed(vivoAdError.getCode()+"", vivoAdError.getMsg());
                }
            }
            @Override
            public void onAdClick() {
                Logger.i("ad-vv", "VivoIconAgent iconad onAdClick");
                adParam.onClick();
            }
        });
        // Stored before loadAd so that callbacks running destroyIcon or closeIcon find the entry.
        iconAds.put(adParam.getAdId(), iconAd);
        iconAd.loadAd();
    }
}
