/*
 * Receives the ad SDK's callbacks for one native express load and turns them into updates on the
 * shared NativeExpressAgent and on the AdParam for that request. When an ad is ready, it wraps the
 * returned view in a NativeAdInfo and forwards video events to it. It also registers a destroy
 * callback and two attach/layout callbacks that hand the view to NativeExpressAgent.layoutView.
 * Ready views go into the agent's viewsById, keyed by slot id, and the size goes into sizesById.
 * The exception is a splash-strategy request with slot id -1: its view becomes the agent's
 * splashView and is shown at once. Close, click, show and failure callbacks report through the
 * AdParam when the slot id is not -1, and through static AdParam.reportEvent calls otherwise.
 */
package ad.vivo.nativeexpress;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gg.videoad.VideoAdView;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.List;

import app.network.options.SdkManager;
import app.util.common.AdSize;
import app.util.common.Logger;
import app.util.display.DensityUtil;
import ad.core.cache.cache2.AdManager;
import ad.cache2.AdParam;
import ads.nativead.view.AdView;
import ads.nativead.view.NativeAdInfo;

public class NativeAdListener2 implements UnifiedVivoNativeExpressAdListener {
    /**
     * The request, the size computed for it in loadAd2, and the agent whose shared maps and views
     * this listener updates; all three are fixed at construction.
     */
    public final AdParam param;
    public final AdSize size;
    public final NativeExpressAgent agent;

    public NativeAdListener2(NativeExpressAgent agent, AdParam param, AdSize size) {
        this.agent = agent;
        this.param = param;
        this.size = size;
    }

    @Override
    public void onAdReady(final VivoNativeExpressView vivoNativeExpressView) {
        // Marked loaded before the null check, so a null view still counts as a finished load and
        // is then reported with code -5.
        param.markLoaded();
        if (vivoNativeExpressView == null) {
            param.reportError("-5", "vivoNativeExpressView is null", "", "");
            return;
        }
        final NativeAdInfo adInfo = new NativeAdInfo(AdManager.getShared().getApplication(), param);
        adInfo.setAdType("model");
        adInfo.setAdView(vivoNativeExpressView);

        // Each media callback checks getAdInfo() for null, so video events that arrive while the
        // NativeAdInfo has no inner info are only logged.
        vivoNativeExpressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Logger.info("ad-vv", "VivoNativeMAgent native video start");
                if (adInfo.getAdInfo() != null) {
                    adInfo.getAdInfo().onVideoLoad();
                    adInfo.getAdInfo().onVideoAdStartPlay();
                }
            }

            @Override
            public void onVideoPause() {
                Logger.info("ad-vv", "VivoNativeMAgent native video pause");
                if (adInfo.getAdInfo() != null) {
                    adInfo.getAdInfo().onVideoAdPaused();
                }
            }

            @Override
            public void onVideoPlay() {
                Logger.info("ad-vv", "VivoNativeMAgent native video play");
                if (adInfo.getAdInfo() != null) {
                    adInfo.getAdInfo().onVideoAdContinuePlay();
                }

            }

            @Override
            public void onVideoCompletion() {
                Logger.verbose("ad-vv", "VivoNativeMAgent native video complete");
                if (adInfo.getAdInfo() != null) {
                    adInfo.getAdInfo().onVideoAdComplete();
                }
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Logger.verbose("ad-vv", "VivoNativeMAgent native video error,errorCode=" + error.getCode() + ",errorMsg=" + error.getMsg());
                if (adInfo.getAdInfo() != null) {
                    adInfo.getAdInfo().onVideoAdError(error.getCode(), error.getMsg());
                }
            }

            @Override
            public void onVideoCached() {
                Logger.verbose("ad-vv", "VivoNativeMAgent native video onVideoCached");
            }

        });
        // On destroy, the view cached under this slot is destroyed and removed, and the agent's
        // expressView is cleared so onPause and onResume stop acting on a view.
        param.setDestroyCallback(new AdParam.DestroyCallback() {
            @Override
            public void onDestroy() {
                VivoNativeExpressView expressView = agent.viewsById.get(param.getSlotId());
                if (null != expressView) {
                    expressView.destroy();
                }
                agent.viewsById.remove(param.getSlotId());
                agent.expressView = null;
            }
        });
        // Both the attach and the layout callback run layoutView only when currentAdId differs
        // from this slot. Repeated events for the slot already laid out therefore do nothing, and
        // since currentAdId starts at -2, the first slot (including -1) always passes.
        adInfo.setAdListener(new VideoAdView.ViewAttachCallback() {

            @Override
            public void onAttach(AdView adView, List<View> list, FrameLayout.LayoutParams originLayoutParams) {
                if (agent.currentAdId != param.getSlotId()) {
                    agent.currentAdId = param.getSlotId();
                    agent.layoutView(vivoNativeExpressView, (ViewGroup) adView.getView(), param);
                }
            }
        });
        adInfo.setEventListener(new VideoAdView.LayoutCallback() {
            @Override
            public void onLayout(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams originLayoutParams) {
                if (agent.currentAdId != param.getSlotId()) {
                    agent.currentAdId = param.getSlotId();
                    agent.layoutView(vivoNativeExpressView, viewGroup, param);
                }
            }
        });
        // Recorded before any branch, because layoutView reads this slot's size from sizesById and
        // has nothing to read without it.
        agent.sizesById.put(param.getSlotId(), size);
        // Any strategy other than splash, including an absent strategyType, caches the view and
        // attaches adInfo to the param, leaving display to the caller.
        if (!TextUtils.equals(param.getParam("strategyType"), "splash")) {
            Logger.verbose("ad-vv", "VivoNativeMAgent setNativeDataLoadSuccess id = " + param.getSlotId());
            agent.viewsById.put(param.getSlotId(), vivoNativeExpressView);
            param.setAdInfo(adInfo);
        } else {
            Logger.verbose("ad-vv", "VivoNativeMAgent setStatusLoadSuccess id = " + param.getSlotId());
            // Splash requests with a real slot id are cached and signalled through notifyLoaded;
            // slot id -1 takes the direct display path below.
            if (param.getSlotId() != -1) {
                agent.viewsById.put(param.getSlotId(), vivoNativeExpressView);
                param.notifyLoaded();
            } else {
                // 开屏不使用缓存，而是直接显示
                agent.splashView = vivoNativeExpressView;
                AdParam.reportEvent("vivo", AdParam.Event.EVENT_SPLASH_READY, param.getPlacementId());
                // 加载好就直接显示了
                agent.showAd(param, null);
            }
        }
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        Logger.debug("ad-vv", "VivoNativeMAgent native onAdClose");
        // Non-splash closes fire the param's event name on AdManager; splash closes tear down the
        // full-screen container and skip timer through releaseAd.
        if (!TextUtils.equals(param.getParam("strategyType"), "splash")) {
            AdManager.getShared().onAdEvent(param.getEventName());
        } else {
            agent.releaseAd(param);
        }
        // Plaque ads close their AdParam here, and every close then recycles the param.
        if (TextUtils.equals(param.getStrategyType(), "plaque")) {
            param.closeAd();
        }
        param.recycle();
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        Logger.debug("ad-vv", "VivoNativeMAgent native ad onClick");
        // On a plaque click, the close container goes back to 20dp with no right margin, replacing
        // the closeViewSize scaling that layoutView applied.
        if (TextUtils.equals(param.getParam("strategyType"), "plaque")) {// 插屏
            VivoNativeExpressView plaqueView = agent.viewsById.get(param.getSlotId());
            RelativeLayout closeLayout = agent.findCloseContainer(plaqueView);
            if (closeLayout != null) {
                ViewGroup.LayoutParams lp = closeLayout.getLayoutParams();
                if (lp instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lp;
                    layoutParams.width = layoutParams.height = DensityUtil.dpToPx(SdkManager.getInstance().getApplication(), 20);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams.rightMargin = 0;
                    Logger.debug("ad-vv", "VivoNativeMAgent 插屏样式关闭按钮还原成20dp");
                }
            }
        }
        // Slot -1 has no param-level click handling, so the click is only reported as a static
        // event.
        if (param.getSlotId() != -1) {
            param.handleClick();
        } else {
            AdParam.reportEvent("vivo", AdParam.Event.EVENT_CLICK, param.getPlacementId());
        }
    }

    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        Logger.debug("ad-vv", "VivoNativeMAgent native onAdShow");
        if (param.getSlotId() != -1) {
            param.notifyShown();
        } else {
            AdParam.reportEvent("vivo", AdParam.Event.EVENT_SHOW, param.getPlacementId());
        }
        // Strategies other than plaque and splash close the param as soon as the ad is shown;
        // plaque is closed later in onAdClose.
        if (!TextUtils.equals(param.getStrategyType(), "plaque") && !TextUtils.equals(param.getStrategyType(), "splash")) {
            param.closeAd();
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        String errorCode = String.valueOf(error.getCode());
        Logger.debug("ad-vv", "VivoNativeMAgent native ad load onNoAD: code=" + errorCode + " -- msg=" + error.getMsg());
        // Failures for a real slot are reported with code -20 plus the SDK code and message; slot
        // -1 reports both a load-fail and a no-ad event.
        if (param.getSlotId() != -1) {
            param.reportError("-20", "", "" + error.getCode(), error.getMsg());
        } else {
            AdParam.reportEvent("vivo", AdParam.Event.EVENT_LOAD_FAIL, param.getPlacementId());
            AdParam.reportEvent("vivo", AdParam.Event.EVENT_NO_AD, param.getPlacementId());
        }
    }
}
