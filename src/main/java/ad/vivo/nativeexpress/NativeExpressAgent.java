/*
 * Loads and shows native express ads from the vivo ad SDK for banner, plaque and splash
 * placements. loadAdWithDelay may hold back the first load until three seconds after SDK init,
 * then loadAd2 works out a pixel size and passes it, converted to dp, to the SDK with
 * NativeAdListener2. showAd takes the stored view (splashView when the slot id is -1, otherwise
 * viewsById by slot id), wraps it in an inflated full-screen container with app name, version,
 * icon and a four-second skip countdown, and attaches it. layoutView then sizes the view and saves
 * its measured width back to config for later size calculations. releaseAd and destroyAd tear down
 * the timer, container and views, and expressView is the view that onPause and onResume act on.
 */
package ad.vivo.nativeexpress;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gg.widget2.RatioFrameLayout;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import app.network.options.SdkManager;
import app.util.common.AdConfig;
import app.util.common.AdSize;
import app.util.common.DeviceInfo;
import app.util.common.Logger;
import app.util.common.MainThread;
import app.util.display.DensityUtil;
import ad.core.app.util.view.ViewRecycler;
import ad.cache2.AdHostBridge;
import ad.core.cache.cache2.AdManager;
import ad.cache2.AdParam;

/**
 * Vivo 原生 NativeExpress 广告代理类 支持 banner、splash、plaque
 */
public class NativeExpressAgent {
    // 横幅/插屏
    public SparseArray<VivoNativeExpressView> viewsById = new SparseArray<>();
    /**
     * Sizes keyed by slot id; layoutView reads the entry for the slot being shown directly, so one
     * must exist before showAd runs.
     */
    public SparseArray<AdSize> sizesById = new SparseArray<>();
    /**
     * Cleared by the first loadAdWithDelay call, so only that call can be deferred.
     */
    public boolean firstLoad = true;
    public int currentAdId = -2;
    // 开屏
    public VivoNativeExpressView splashView;
    // 全屏广告总容器
    public ViewGroup container;
    /**
     * Shared by showAd and releaseAd; the running timer is cancelled before a new one replaces it
     * and on release.
     */
    public CountDownTimer countDownTimer;
    /**
     * The view most recently passed to layoutView.
     */
    public VivoNativeExpressView expressView;

    /**
     * Screen size read once when the agent is built, used for the fallback widths below.
     */
    public AdSize defaultSize = DeviceInfo.getScreenSize(SdkManager.getInstance().getApplication());

    /**
     * 根据策略类型和参数计算广告尺寸，没有配置时使用默认尺寸
     */
    public final AdSize computeAdSize(AdParam param) {
        // A missing strategyType falls back to "yuans", which takes the 240dp width branch and is
        // also the config section read below.
        String strategyType = param.getParam("strategyType");
        if (TextUtils.isEmpty(strategyType)) {
            strategyType = "yuans";
        }
        // Integer.parseInt throws on non-numeric text and the exception propagates to the caller;
        // layoutView catches it around its own call.
        int width = !TextUtils.isEmpty(param.getParam("width")) ? Integer.parseInt(param.getParam("width")) : 0;
        int height = !TextUtils.isEmpty(param.getParam("height")) ? Integer.parseInt(param.getParam("height")) : 0;
        // If either dimension is missing or zero, both are replaced from config, so a width passed
        // without a height is discarded.
        if (width == 0 || height == 0) {
            width = AdConfig.getInt(strategyType, "yuansWidth", 0);
            height = AdConfig.getInt(strategyType, "yuansHeight", 0);
            if (width == 0) {
                if (TextUtils.equals(strategyType, "banner")) {
                    // Banner width is 95% of the shorter screen side, e.g. a 1080x2340 screen
                    // gives 1080 * 19 / 20 = 1026 px.
                    width = Math.min(defaultSize.getHeight(), defaultSize.getWidth()) * 19 / 20;
                } else if (TextUtils.equals(strategyType, "plaque")) {
                    width = Math.min(defaultSize.getHeight(), defaultSize.getWidth());
                } else if (TextUtils.equals(strategyType, "splash")) {
                    width = defaultSize.getWidth();
                } else {
                    width = DensityUtil.dpToPx(SdkManager.getInstance().getContext(), 240);
                }
            }
            if (height == 0) {
                if (TextUtils.equals(strategyType, "banner")) {
                    height = DensityUtil.dpToPx(SdkManager.getInstance().getContext(), 100);
                } else {
                    // Non-banner heights follow a 4:3 ratio, e.g. width 1080 gives 1080 * 3 / 4 =
                    // 810 px.
                    height = width * 3 / 4;
                }
            }
            // Only the derived size is written back to the param, under lowercase keys; a size
            // that came fully from the params is left as it was.
            param.setParam("yuanswidth", width + "");
            param.setParam("yuansheight", height + "");
        }

        Logger.info("ad-vv", "VivoNativeMAgent geModelSize strategyType:" + strategyType + " -- width:" + width + " -- height:" + height);
        return new AdSize(width, height);
    }

    /**
     * 加载模板广告
     */
    public final void loadAd2(final AdParam param) {
        Logger.info("ad-vv", "VivoNativeMAgent loadModelMsg code:" + param.getPlacementId());
        final AdParams.Builder adParamsBuilder = new AdParams.Builder(param.getPlacementId());
        // 设置横幅、插屏广告的宽高
        AdSize adSize = computeAdSize(param);
        // The SDK is given dp, so the pixel size is converted; the height is passed only when it
        // is positive.
        adParamsBuilder.setNativeExpressWidth(DensityUtil.pxToDp(SdkManager.getInstance().getApplication(), adSize.getWidth()));
        if (adSize.getHeight() > 0) {
            adParamsBuilder.setNativeExpressHegiht(DensityUtil.pxToDp(SdkManager.getInstance().getApplication(), adSize.getHeight()));
        }

        adParamsBuilder.setVideoPolicy(1);
        final UnifiedVivoNativeExpressAd unifiedVivoNativeExpressAd =
                new UnifiedVivoNativeExpressAd(SdkManager.getInstance().getContext(), adParamsBuilder.build(), new NativeAdListener2(this, param, adSize));
        // Loading is asynchronous; the result arrives through NativeAdListener2, which gets this
        // agent, the param and the computed size.
        unifiedVivoNativeExpressAd.loadAd();
    }

    public void onResume() {
        if (expressView != null) {
            Logger.info("ad-vv", "VivoNativeMAgent onResume");
            // Any Throwable from resume is printed and swallowed so it does not reach the caller.
            try {
                expressView.resume();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Depth-first search for a RelativeLayout whose content description is "closeContainer". A
     * RelativeLayout that does not match is not searched inside. Returns the first match or null.
     */
    public final RelativeLayout findCloseContainer(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof RelativeLayout) {
                RelativeLayout closeContainer = (RelativeLayout) child;
                CharSequence value = closeContainer.getContentDescription();
                if (TextUtils.equals("closeContainer", value)) {
                    return closeContainer;
                }
            } else if (child instanceof ViewGroup) {
                RelativeLayout relativeLayout = findCloseContainer((ViewGroup) child);
                if (relativeLayout != null) {
                    return relativeLayout;
                }
            }
        }
        return null;
    }

    public final void releaseAd(final AdParam param) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Slot id -1 marks the splash request, which has no slot to close, so destroy, release and
        // clear events are reported directly under the agent name.
        if (param.getSlotId() != -1) {
            param.closeAd();
        } else {
            AdParam.reportEvent(param.getParam("adAgentName"), AdParam.Event.EVENT_DESTROY, param.getPlacementId());
            AdParam.reportEvent(param.getParam("adAgentName"), AdParam.Event.EVENT_RELEASE, param.getPlacementId());
            AdParam.reportEvent(param.getParam("adAgentName"), AdParam.Event.EVENT_CLEAR, param.getPlacementId());
        }
        // The container is recycled and the references are dropped so the next showAd inflates a
        // fresh one; param.clear runs last because the reporting above still reads the param's
        // values.
        ViewRecycler.recycle(container);
        container = null;
        splashView = null;
        param.clear();
    }

    public void onPause() {
        if (expressView != null) {
            Logger.info("ad-vv", "VivoNativeMAgent videoView onPause");
            expressView.pause();
        }
    }

    public final void layoutView(final VivoNativeExpressView view, ViewGroup specialLayout, final AdParam adParam) {
        this.expressView = view;

        // 给解析出来的广告，重新设置宽高
        if (TextUtils.equals(adParam.getParam("strategyType"), "banner")) {
            // For banners only the height of the outer layout is set and the width is left alone;
            // other types size the ad view itself to the stored width and height.
            ViewGroup.LayoutParams providerLayoutParams = specialLayout.getLayoutParams();
            if (providerLayoutParams == null) {
                providerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            providerLayoutParams.height = sizesById.get(adParam.getSlotId()).getHeight();
            specialLayout.setLayoutParams(providerLayoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = sizesById.get(adParam.getSlotId()).getWidth();
            layoutParams.height = sizesById.get(adParam.getSlotId()).getHeight();
            view.setLayoutParams(layoutParams);
        }
        // Waits until the parent has been measured larger than 1 px on each side, then removes
        // itself, so the adjustments run once per view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                try {
                    View remoteView = (View) view.getParent();
                    if (null != remoteView && remoteView.getWidth() > 1 && remoteView.getHeight() > 1) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = remoteView.getWidth();
                        int height = remoteView.getHeight();
                        Logger.info("ad-vv", "VivoNativeMAgent register strategyType:" + adParam.getParam("strategyType") + " -- width:" + width + " -- height:" + height);
                        // The plaque adjustments run only when the view's first child is a
                        // ViewGroup that already holds a child, i.e. the ad content is in place.
                        if (view.getChildCount() > 0) {
                            View child = view.getChildAt(0);
                            if (child != null && child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) != null) {
                                if (TextUtils.equals(adParam.getParam("strategyType"), "plaque")) {// 插屏
                                    RelativeLayout closeLayout = findCloseContainer(view);
                                    if (closeLayout != null) {
                                        ViewGroup.LayoutParams lp = closeLayout.getLayoutParams();
                                        // 按配置的 closeViewSize 调整关闭按钮大小，限制在 10dp 到 20dp 之间
                                        if (lp instanceof LinearLayout.LayoutParams) {
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lp;
                                            // Any exception in this block is caught by the outer
                                            // catch, which skips the remaining adjustments and the
                                            // width save.
                                            int closeSize =
                                                    AdManager.getShared().getAdInfoById(adParam.getSlotId()).getIntParam("closeViewSize");
                                            // Zero or above 20 becomes 20 and below 10 becomes 10,
                                            // so 25 -> 20, 5 -> 10 and 14 stays 14.
                                            closeSize = closeSize > 20 || closeSize == 0 ? 20 : closeSize < 10 ? 10 : closeSize;
                                            layoutParams.width = layoutParams.height = DensityUtil.dpToPx(SdkManager.getInstance().getApplication(), closeSize);
                                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                            // The right margin is half of the room left under
                                            // 20dp, e.g. closeSize 14 gives (20 - 14) / 2 = 3dp,
                                            // and closeSize 20 gives 0.
                                            int rightMargin = (20 - closeSize) / 2;
                                            layoutParams.rightMargin = DensityUtil.dpToPx(SdkManager.getInstance().getApplication(), rightMargin);
                                        }
                                        closeLayout.setPadding(0, 0, 0, 0);
                                        if (closeLayout.getChildCount() > 0) {
                                            View closeView = closeLayout.getChildAt(0);
                                            RelativeLayout.LayoutParams closeViewLayoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
                                            closeViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        }
                                    }

                                    int adWidth;
                                    try {
                                        // Recomputed from the params and config, which may already
                                        // hold a width saved by an earlier layout; if parsing
                                        // fails, the shorter screen side is used.
                                        adWidth = computeAdSize(adParam).getWidth();
                                    } catch (Exception ignored) {
                                        adWidth = Math.min(defaultSize.getHeight(), defaultSize.getWidth());
                                    }
                                    // The plaque is not allowed to grow past the computed width,
                                    // e.g. parent 1080 and adWidth 1026 set the view width to
                                    // 1026, and 1026 is the width that gets saved.
                                    if (width > adWidth) {
                                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                        layoutParams.width = adWidth;
                                        view.setLayoutParams(layoutParams);
                                        width = adWidth;
                                    }
                                }
                            }
                        }
                        // Runs for every strategy once the parent is measured, so later
                        // computeAdSize calls for this strategy start from the measured width.
                        saveYuansWidth(adParam.getParam("strategyType"), width);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    // 根据实际宽度，更新当前策略类型缓存的宽度
    public final void saveYuansWidth(String strategyType, int width) {
        // A non-positive width is stored as 240.
        width = width <= 0 ? 240 : width;
        AdConfig.setInt(strategyType, "yuansWidth", width);
    }

    public void showAd(final AdParam param, AdHostBridge host) {
        // Slot id -1 selects the splash view; any other id looks up the view stored for that slot.
        final VivoNativeExpressView view = (param.getSlotId() == -1) ? splashView : viewsById.get(param.getSlotId());
        if (view == null) {
            if (param.getSlotId() == -1) {
                // A missing splash view is reported as a no-ad event, while a missing slot view is
                // reported as a failure with code -19.
                AdParam.reportEvent("vivo", AdParam.Event.EVENT_NO_AD, param.getPlacementId());
            } else {
                param.reportFailure("-19", "VivoNativeExpressView is null", "", "");
            }
            return;
        }

        Context context = SdkManager.getInstance().getApplication();

        // Any container left from an earlier show is recycled before a new one is inflated.
        if (container != null) {
            ViewRecycler.recycle(container);
        }
        // here to init the inner container view.
        container = (ViewGroup) LayoutInflater.from(context).inflate(ResourceIds.layoutId, null);
        final FrameLayout ad_container = (RatioFrameLayout) container.findViewById(ViewIds.adContainer);
        TextView tv_app_name = container.findViewById(ViewIds.appName);
        TextView tv_app_version = container.findViewById(ViewIds.appVersion);
        ImageView iv_app_icon = container.findViewById(ViewIds.appIcon);
        final TextView skip = container.findViewById(ViewIds.skip);

        // init the adView layoutParams, wrap_content should use with center_gravity.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        ad_container.addView(view, layoutParams);
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo i = pm.getPackageInfo(context.getPackageName(), 0);
            int stringId = i.applicationInfo.labelRes;
            // The label's string resource is used when labelRes is set; otherwise the label comes
            // from loadLabel.
            tv_app_name.setText(stringId != 0 ? context.getResources().getString(stringId) : i.applicationInfo.loadLabel(pm));
            tv_app_version.setText(i.versionName);
            iv_app_icon.setImageDrawable(i.applicationInfo.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAd(param);
            }
        });

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Four seconds in total, with a tick every 100 ms.
        countDownTimer = new CountDownTimer(4 * 1000L, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down and shown plus one, e.g. 2300 ms left gives 2
                // and the label "3s". The label becomes visible once under four seconds remain.
                long leftSeconds = millisUntilFinished / 1000;
                if (skip != null && leftSeconds < 4) {
                    skip.setVisibility(View.VISIBLE);
                    skip.setText("跳过|" + (leftSeconds + 1) + "s");
                }
            }

            @Override
            public void onFinish() {
                skip.setText("跳过|0s");
                // When the countdown ends, the ad is released the same way the skip button
                // releases it.
                releaseAd(param);
            }
        };
        // Ads with a slot go through the param's prepare, tracking and shown notification; a
        // splash only reports a show event.
        if (param.getSlotId() != -1) {
            param.prepare();
            param.startTracking();
            param.notifyShown();
        } else {
            AdParam.reportEvent("vivo", AdParam.Event.EVENT_SHOW, param.getPlacementId());
        }

        // The layout listener is registered before the container is attached, and it fires once
        // the container has been attached and measured.
        layoutView(view, container, param);

        ViewGroup.LayoutParams containerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerLayoutParams);
        if (host != null) {
            // Without a host, the container goes into the shared "splash" layout.
            host.addADView(container, "splash");
        } else {
            AdManager.getShared().addViewToLayout(container, "splash");
        }
        // The countdown starts only after the container has been attached.
        countDownTimer.start();
    }

    public void destroyAd(AdParam param) {
        // For a splash this destroys the view, clears the references and empties the shared
        // "splash" layout without recycling the container.
        if (param.getSlotId() == -1) {
            if (splashView != null) {
                splashView.destroy();
                splashView = null;
                container = null;
                AdManager.getShared().getAdLayout("splash").removeAllViews();
            }
        } else {
            VivoNativeExpressView expressView = viewsById.get(param.getSlotId());
            if (expressView != null) {
                expressView.destroy();
                // Removing the entry means a later showAd for this slot reports the -19 failure.
                viewsById.remove(param.getSlotId());
            }
        }
    }

    public void loadAdWithDelay(final AdParam param) {
        Logger.info("ad-vv", "VivoNativeMAgent loadMsg adParam:" + param.getSlotId());
        // 首次加载时，若距 SDK 初始化不足 3 秒，则延迟到满 3 秒再加载
        if (firstLoad) {
            Logger.debug("ad-vv", "VivoNativeMAgent It's the first time to loadAD, delay 5s");
            firstLoad = false;
            // Milliseconds since SDK init. Only a value between 0 and 3000 causes a deferral, e.g.
            // 1200 posts the load after 3000 - 1200 = 1800 ms; any other value loads at once.
            long delay = System.currentTimeMillis() - VivoAdSdk.getInstance().getInitTime();
            if (delay < 3 * 1000 && delay > 0) {
                MainThread.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("ad-vv", "VivoNativeMAgent 5s gone, loadVivoMsgPlaque");
                        loadAd2(param);
                    }
                }, 3 * 1000 - delay);
                return;
            }
        }
        loadAd2(param);
    }
}
