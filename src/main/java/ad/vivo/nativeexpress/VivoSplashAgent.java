/*
 * Requests a vivo splash ad and puts its view in the layout named "splash", in one of two modes.
 * With an AdParam whose id is not -1, each SDK event goes to that AdParam and the view goes to the
 * AdHostBridge; otherwise events go through the static AdParam.report under the code id and the
 * view is added to the splash layout directly. loadWithDelay may hold back the first request,
 * loadSplash builds and starts it, the listener calls openAd once the view is ready, and
 * toNextActivity ends the splash after a failure, timeout or skip.
 */
package ad.vivo.nativeexpress;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import ad.core.app.network.facade.AdManagerFacade;
import app.network.options.SdkManager;
import app.util.common.Logger;
import app.util.common.MainThread;
import ad.core.app.util.view.ViewRecycler;
import ad.cache2.AdHostBridge;
import ad.core.cache.cache2.AdManager;
import ad.cache2.AdParam;

/**
 * Loads vivo splash ads and shows them in the splash layout.
 */
public class VivoSplashAgent {
    /**
     * True until loadWithDelay runs once; only that first call can be delayed.
     */
    public boolean firstLoad = true;
    /**
     * Ready view of the untracked mode that openAd adds to the splash layout; toNextActivity sets
     * it back to null.
     */
    public View splashView;
    /**
     * Ready views of tracked requests keyed by ad id, removed again in toNextActivity.
     */
    public SparseArray<View> adViews = new SparseArray<>();

    public VivoSplashAgent() {
    }

    public final void loadSplash(Activity activity, String adId, AdParam adParam, AdHostBridge adHost) {
        // Without a tracked request, a default view fills the splash layout while the vivo ad
        // loads; openAd clears the layout before the ad is added.
        if (adParam == null || adParam.getAdId() == -1) {
            View adSplash = AdManagerFacade.getInstance().getViewWithDefaults(activity, AdManagerFacade.getInstance().useDefaults());
            AdManager.getShared().getAdLayout("splash").addView(adSplash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Logger.d("ad-vv", "VivoSplashAgent --  splash load " + "adid=" + (adParam != null ? adParam.getAdId() : -1));
        AdParams.Builder builder = new AdParams.Builder(adId);
        // The SDK fetch is limited to 3000 ms.
        builder.setFetchTimeout(3000);
        try {
            //app info
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // The title comes from the app label and the description from the version
            // name. If the package lookup fails, the ad is still requested without them.
            int labelRes = packageInfo.applicationInfo.labelRes;
            builder.setAppTitle(labelRes != 0 ? activity.getResources().getString(labelRes) : packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString());
            builder.setAppDesc(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Portrait is requested as orientation 2 and landscape as 1.
        if (!ViewRecycler.isLandscape(activity)) {
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }
        UnifiedVivoSplashAd splashAd = new UnifiedVivoSplashAd(activity, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Logger.d("ad-vv", "VivoSplashAgent --  splash onAdFailed -- code=" + vivoAdError.getCode() + " msg=" + vivoAdError.getMsg());
                // A tracked failure is reported as -20 with the SDK code and message; an untracked
                // one as a FAILED report. Both then end the splash.
                if (adParam != null && adParam.getAdId() != -1){
                    adParam.reportFail("-20", "", vivoAdError.getCode()+"", vivoAdError.getMsg());
                }else {
                    AdParam.report("vivo", AdParam.AdError2.FAILED, adId);
                }
                toNextActivity(adId, adParam);
            }
            @Override
            public void onAdTimeOver() {
                Logger.d("ad-vv", "VivoSplashAgent --  splash onAdTimeOver");
                // Timeout and skip are handled alike: a tracked request gets onClose, an untracked
                // one reports both SKIP and TIMEOUT.
                if (adParam != null && adParam.getAdId() != -1){
                    adParam.onClose();
                }else {
                    AdParam.report("vivo", AdParam.AdError2.SKIP, adId);
                    AdParam.report("vivo", AdParam.AdError2.TIMEOUT, adId);
                }
                toNextActivity(adId, adParam);
            }
            @Override
            public void onAdSkip() {
                Logger.d("ad-vv", "VivoSplashAgent --  splash onAdSkip");
                if (adParam != null && adParam.getAdId() != -1){
                    adParam.onClose();
                }else {
                    AdParam.report("vivo", AdParam.AdError2.SKIP, adId);
                    AdParam.report("vivo", AdParam.AdError2.TIMEOUT, adId);
                }
                toNextActivity(adId, adParam);
            }
            @Override
            public void onAdReady(View adView) {
                Logger.d("ad-vv", "VivoSplashAgent --  splash onAdReady");
                if (adParam != null && adParam.getAdId() != -1){
                    // Kept under the ad id so that toNextActivity can find the view later.
                    adViews.put(adParam.getAdId(), adView);
                    adParam.onLoaded();
                    openAd(adView, adParam, adHost);
                }else {
                    splashView = adView;
                    AdParam.report("vivo", AdParam.AdError2.READY, adId);
                    openAd(adView, adParam, null);
                }
            }
            @Override
            public void onAdShow() {
                Logger.d("ad-vv", "VivoSplashAgent --  splash onAdShow");
                if (adParam != null && adParam.getAdId() != -1){
                    adParam.onShow();
                }else {
                    AdParam.report("vivo", AdParam.AdError2.SHOW, adId);
                }
            }
            @Override
            public void onAdClick() {
                Logger.d("ad-vv", "VivoSplashAgent --  splash onADClicked");
                if (adParam != null && adParam.getAdId() != -1){
                    adParam.onClick();
                }else {
                    AdParam.report("vivo", AdParam.AdError2.CLICK, adId);
                }
            }
        }, builder.build());
        splashAd.loadAd();
    }

    public void onSkipped() {
    }

    public void onAdEnd() {
    }

    public void onAdParamReady(AdParam adParam) {
    }

    //open ad
    public final void openAd(View adView, AdParam adParam, AdHostBridge adHost){
        Logger.i("ad-vv", "VivoSplashAgent --  -- openad adid\uff1a" + (adParam != null ? adParam.getAdId() : -1));
        // Clearing first removes the default view added in loadSplash or any earlier ad, so only
        // one splash view stays in the layout.
        AdManager.getShared().getAdLayout("splash").removeAllViews();
        if (adParam != null && adHost != null){
            adHost.addADView(adView, "splash");
        }else if (splashView != null){
            try {
                // addView throws IllegalStateException when the view already has a parent; the
                // exception is caught and only printed.
                AdManager.getShared().getAdLayout("splash").addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Logger.i("ad-vv", "VivoSplashAgent --  -- openad adview is null");
        }
    }

    //load ad after delay
    public void loadWithDelay(String codeId, AdParam adParam, AdHostBridge adHost) {
        if (this.firstLoad) {
            Logger.d("ad-vv", "VivoSplashAgent --  " + "It's the first time to loadAD, delay 3s");
            this.firstLoad = false;
            // Elapsed time since SDK init; if it lies between 0 and 3000 ms, the load waits for
            // the rest. For example, an init 1200 ms ago posts the load 1800 ms later; at 3000 ms
            // or more, or at 0 or less, it loads at once.
            long delay = System.currentTimeMillis() - VivoAdSdk.getInstance().getInitTime();
            if (delay < 3000 && delay > 0) {
                //delay
                MainThread.postDelayed2(new Runnable() {
                    public void run() {
                        Logger.d("ad-vv", "VivoSplashAgent --  " + "5s gone, loadVivoMsgPlaque");
                        // The current activity is looked up when the runnable runs, not when it is
                        // posted.
                        loadSplash(SdkManager.getInstance().getCurrentActivity(), codeId, adParam, adHost);
                    }
                }, 3000 - delay);
                return;
            }
        }
        loadSplash(SdkManager.getInstance().getCurrentActivity(), codeId, adParam, adHost);
    }

    //complete display
    public final void toNextActivity(String codeId, AdParam adParam) {
        Logger.d("ad-vv", "VivoSplashAgent --  splash toNextActivity");
        // A tracked request has its view taken out of adViews and is released; an untracked one
        // sends an ERROR report, which also follows its timeout and skip reports. In both cases
        // the layout is emptied afterwards.
        if (adParam != null && adParam.getAdId() != -1){
            splashView = adViews.get(adParam.getAdId());
            adViews.remove(adParam.getAdId());
            adParam.release();
        }else {
            AdParam.report("vivo", AdParam.AdError2.ERROR, codeId);
        }
        AdManager.getShared().getAdLayout("splash").removeAllViews();
        splashView = null;
    }
}
