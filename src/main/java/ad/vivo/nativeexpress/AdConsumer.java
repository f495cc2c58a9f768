/*
 * Loads native ads through the vivo SDK, one request per AdParam, and turns the first returned
 * response into a NativeAdInfo. When the host lays the ad out, the code wraps the layout in a
 * VivoNativeAdContainer. loadAd holds back the first request until three seconds after SDK init,
 * and loadNativeAd builds the request with an AdLoadListener bound to that AdParam. The listener
 * reports load success or failure back to the AdParam, installs close and layout callbacks, and
 * stores the info under the AdParam id. The shared videoView and isQQVideo fields track the latest
 * laid-out video ad; onPause, onResume, releaseVideo and closeAd act on them, and onResume also
 * runs when the activity captured at layout resumes.
 */
package ad.vivo.nativeexpress;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gg.videoad.VideoAdView;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import ad.core.cache.cache2.AdManager;
import ad.cache2.AdParam;
import ads.nativead.view.AdView;
import ads.nativead.view.NativeAdInfo;
import app.network.options.SdkManager;
import app.util.common.Logger;
import app.util.common.MainThread;
import sdk.union.core.common.image.BitmapCache;
import ad.core.app.util.view.ViewRecycler;

import java.util.ArrayList;
import java.util.List;

public class AdConsumer {

    /**
     * Top activity captured in intLayout. The lifecycle listener compares against it by identity,
     * so onResume runs only for that activity. It stays null until the first layout.
     */
    private Activity activity;
    /**
     * Cleared by the first loadAd call, so the start-up delay check runs once per instance.
     */
    public boolean firstLoad = true;
    /**
     * NativeAdInfo per AdParam id. It is filled after a successful load and cleared by removeAd
     * and by the close callback.
     */
    private SparseArray<NativeAdInfo> nativeAdInfos = new SparseArray<>();
    /**
     * Video view of the last video ad laid out with a non-null view. Each such layout overwrites
     * it, so one video is controlled at a time. closeAd sets it to null.
     */
    public NativeVideoView videoView;
    /**
     * Views keyed by AdParam id. removeAd recycles the view stored under an id before removing the
     * entry.
     */
    private SparseArray<View> viewsById = new SparseArray<>();
    /**
     * AdParams of video ads that were registered together with a video view, keyed by id. removeAd
     * removes them.
     */
    public SparseArray<AdParam> adParams = new SparseArray<>();
    /**
     * True when the first child of the video container has a class name containing "qq". When it
     * is true, onResume skips its pause before start. closeAd and releaseVideo reset it.
     */
    public boolean isQQVideo;

    public AdConsumer() {
        // Registers a lifecycle listener on the application. Of its callbacks, only
        // onActivityResumed acts.
        SdkManager.getInstance().getApplication()
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
                    @Override public void onActivityStarted(Activity activity) {}
                    @Override public void onActivityResumed(Activity activity) {
                        // Identity check. Resumes of other activities are ignored, and so is any
                        // resume before a layout has set activity.
                        if (AdConsumer.this.activity != null && AdConsumer.this.activity == activity) {
                            onResume();
                        }
                    }
                    @Override public void onActivityPaused(Activity activity) {}
                    @Override public void onActivityStopped(Activity activity) {}
                    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
                    @Override public void onActivityDestroyed(Activity activity) {}
                });
    }

    /**
     * One listener is created per load request and bound to its AdParam, so every SDK callback
     * reports to that request.
     */
    private class AdLoadListener implements NativeAdListener {

        private final AdConsumer owner;
        private final AdParam adParam;

        AdLoadListener(AdConsumer owner, AdParam adParam) {
            this.owner = owner;
            this.adParam = adParam;
        }

        @Override
        public void onADLoaded(List<NativeResponse> list) {
            // The response is marked before the list is inspected, so an empty answer still counts
            // as a response.
            adParam.onResponse();
            if (list != null && list.size() > 0) {
                // Only the first response is used; any further entries are dropped.
                final NativeResponse nativeResponse = list.get(0);
                final NativeAdInfo adInfo = new NativeAdInfo(AdManager.getShared().getApplication(), adParam);
                if (!TextUtils.isEmpty(nativeResponse.getAdMarkUrl())) {
                    // The ad-mark bitmap loads asynchronously and the code does not wait for it.
                    // The icon bitmap may therefore be set after setDataLoaded has already handed
                    // the info on.
                    BitmapCache.getDefault().loadBitmap(AdManager.getShared().getApplication(), nativeResponse.getAdMarkUrl(), new BitmapCache.Callback() {
                        @Override
                        public void onSuccess(String key, Bitmap bitmap) {
                            adInfo.setIconBitmap(bitmap);
                        }

                        @Override
                        public void onError(String key, String error) {
                            Log.e("ad-vv", "VivoNativeAgent Ad picture is null");
                        }
                    });
                }
                if (nativeResponse.getIconUrl() != null) {
                    adInfo.setIconUrl(nativeResponse.getIconUrl());
                }
                adInfo.setExtra(nativeResponse);
                adInfo.setTitle(nativeResponse.getTitle());
                adInfo.setDescription(nativeResponse.getDesc());
                // Button text comes from the app status. Status 0 gives the install label, status
                // 1 gives the open label, and any other value gives the view-details label.
                switch (nativeResponse.getAPPStatus())
                {
                    case 0:
                        adInfo.setCallToAction("安装应用");
                        break;
                    case 1:
                        adInfo.setCallToAction("打开应用");
                        break;
                    default:
                        adInfo.setCallToAction("查看详情");
                        break;
                }

                // Both callbacks are installed before the material checks, so they are attached
                // even on the branches that later return with an error.
                adParam.setCloseCallback(new AdCloseCallback(this));
                adInfo.setAdListener(new AdViewLayoutCallback(this, adInfo));
                // Material mode picks the path. Mode 1 requires images, mode 4 builds a video
                // view, and any other mode goes through the image check, which makes an exception
                // for natBanner.
                switch (nativeResponse.getMaterialMode()) {
                    case 1: {

                        // Two or more urls give GroupImgs and exactly one gives SignleImg. A null
                        // or empty list ends in setLoadError, and the info is never stored.
                        if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0) {
                            if (nativeResponse.getImgUrl().size() > 1) {
                                adInfo.setAdType("GroupImgs");
                            } else if (nativeResponse.getImgUrl().size() == 1) {
                                adInfo.setAdType("SignleImg");
                            }

                            adInfo.addImageUrls(nativeResponse.getImgUrl());
                        } else {
                            adParam.setLoadError("-12", "ad url is null");
                            return;
                        }
                        Logger.info("ADLog--ad-vv", "setNativeDataLoadSuccess id = " + adParam.getId());
                        adParam.setDataLoaded(adInfo);
                        break;
                    }
                    case 4: {
                        // Images are optional on the video path. They are added only if the first
                        // url is non-null, and the load succeeds either way.
                        if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0 && nativeResponse.getImgUrl().get(0) != null) {
                            adInfo.addImageUrls(nativeResponse.getImgUrl());
                        }
                        adInfo.setAdType("video");
                        // The view is built on the application context and stored on the info.
                        // intLayout later reads it back to register it with the response.
                        NativeVideoView videoView = new NativeVideoView(SdkManager.getInstance().getApplication());
                        adInfo.setAdView(videoView);
                        // Each playback event is forwarded to adInfo.getAdInfo(), which may be
                        // null, hence the guard in each method.
                        videoView.setMediaListener(new MediaListener() {
                            @Override
                            public void onVideoStart() {
                                Logger.info("ad-vv", "VivoNativeAgent native video start");
                                if(adInfo.getAdInfo() != null) {
                                    adInfo.getAdInfo().onVideoLoad();
                                    // A start event reports both a video load and a playback
                                    // start, in that order.
                                    adInfo.getAdInfo().onVideoAdStartPlay();
                                }
                            }

                            @Override
                            public void onVideoPlay() {
                                Logger.info("ad-vv", "VivoNativeAgent native video play");
                                if(adInfo.getAdInfo() != null){
                                    adInfo.getAdInfo().onVideoAdContinuePlay();
                                }
                            }

                            @Override
                            public void onVideoCached() {
                                Logger.error("ad-vv", "VivoNativeAgent native video onVideoCached");
                            }

                            @Override
                            public void onVideoPause() {
                                Logger.info("ad-vv", "VivoNativeAgent native video pause");
                                if(adInfo.getAdInfo() != null){
                                    adInfo.getAdInfo().onVideoAdPaused();
                                }
                            }

                            @Override
                            public void onVideoCompletion() {
                                Logger.error("ad-vv", "VivoNativeAgent native video complete");
                                if(adInfo.getAdInfo() != null){
                                    adInfo.getAdInfo().onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onVideoError(VivoAdError vivoAdError) {
                                Logger.error("ad-vv", "VivoNativeAgent native video error,errorCode=" + vivoAdError.getCode() + ",errorMsg=" + vivoAdError.getMsg());
                                if(adInfo.getAdInfo() != null){
                                    adInfo.getAdInfo().onVideoAdError(vivoAdError.getCode(), vivoAdError.getMsg());
                                }
                            }
                        });
                        Logger.info("ADLog--ad-vv", "setNativeDataLoadSuccess id = " + adParam.getId());
                        adParam.setDataLoaded(adInfo);
                        break;
                    }
                    default: {
                        // yuans ads are tagged model first, but a non-empty image list overrides
                        // the tag. For example, one url turns it into SignleImg.
                        if (TextUtils.equals(adParam.getType(), "yuans")) {
                            adInfo.setAdType("model");
                        }
                        if (nativeResponse.getImgUrl() != null && nativeResponse.getImgUrl().size() > 0 && nativeResponse.getImgUrl().get(0) != null) {
                            if (nativeResponse.getImgUrl().size() > 1) {
                                adInfo.setAdType("GroupImgs");
                            } else if (nativeResponse.getImgUrl().size() == 1) {
                                adInfo.setAdType("SignleImg");
                            }

                            adInfo.addImageUrls(nativeResponse.getImgUrl());
                        } else if (!TextUtils.equals(adParam.getType(), "natBanner")) {
                            Logger.info("ad-vv", "VivoNativeAgent imgurl is null, setStatusLoadFail");
                            adParam.setLoadFailed("-12", "ad url is null", "", "");
                            return;
                        }

                        Logger.info("ADLog--ad-vv", "setNativeDataLoadSuccess id = " + adParam.getId());
                        adParam.setDataLoaded(adInfo);
                        break;
                    }
                }

                // This line is reached only after setDataLoaded; each early return above skips
                // storing the info.
                nativeAdInfos.put(adParam.getId(), adInfo);
            } else {
                Logger.info("ad-vv", "VivoNativeAgent loadAD - native ad NativeResponse is null, setStatusLoadFail");
                // A null or empty list is reported with the same -12 code and message as missing
                // images.
                adParam.setLoadFailed("-12", "ad url is null", "", "");
            }
        }

        @Override
        public void onNoAD(AdError error) {
            Logger.debug("ad-vv", "VivoNativeAgent native ad load onNoAD: code=" + error.getErrorCode() + " -- msg=" + error.getErrorMsg());
            // The SDK's own code and message go in the third and fourth arguments, under the local
            // -20 code.
            adParam.setLoadFailed("-20", "", String.valueOf(error.getErrorCode()), error.getErrorMsg());
        }

        @Override
        public void onClick(NativeResponse nativeResponse) {
            Logger.debug("ad-vv", "VivoNativeAgent native ad onClick");
            adParam.onAdClick();
        }

        @Override
        public void onAdShow(NativeResponse nativeResponse) {
            Logger.debug("ad-vv", "VivoNativeAgent native onAdShow");
        }


        /**
         * Runs when the host AdView attaches, and wraps its layout so the vivo SDK can track it.
         */
        private class AdViewLayoutCallback implements VideoAdView.ViewAttachCallback {

            private final AdLoadListener loadListener;
            private final NativeAdInfo adInfo;

            AdViewLayoutCallback(AdLoadListener loadListener, NativeAdInfo adInfo) {
                this.loadListener = loadListener;
                this.adInfo = adInfo;
            }

            @Override
            public void onAttach(AdView adView, List<View> outChildViews, FrameLayout.LayoutParams outLayoutParams) {
                // The AdView's view is cast to ViewGroup, so it must be a ViewGroup.
                intLayout((ViewGroup) adView.getView(), outChildViews, outLayoutParams, adInfo);
            }

            /**
             * 用 VivoNativeAdContainer 包裹布局，并向原生广告注册视图
             *
             * @param outerViewGroup   广告布局
             * @param outChildViews    子视图列表
             * @param outLayoutParams  容器的布局参数，为 null 时沿用 outerViewGroup 的布局参数
             * @param adInfo           要展示的原生广告信息对象
             */
            private void intLayout(final ViewGroup outerViewGroup, List<View> outChildViews, ViewGroup.LayoutParams outLayoutParams, final NativeAdInfo adInfo) {
                // The response was stored as extra in onADLoaded. Without it nothing can be
                // registered, so a show error is reported and layout stops before any view is
                // moved.
                final NativeResponse nativeResponse = (NativeResponse) adInfo.getExtra();
                if (nativeResponse == null) {
                    adParam.setShowError("-18", "NativeResponse is null", "", "");
                    return;
                }
                // Captured here so the lifecycle listener knows whose resume should restart the
                // video.
                activity = AdManager.getShared().getTopActivity();

                final VivoNativeAdContainer container = new VivoNativeAdContainer(SdkManager.getInstance().getApplication());
                ViewGroup outerParent = (ViewGroup) outerViewGroup.getParent();

                // If the layout is attached, the container takes over its slot and the layout
                // moves inside it at wrap_content size. When outLayoutParams is null, the layout's
                // own params are reused for the container.
                if(outerParent != null) {
                    if(outLayoutParams == null) {
                        outLayoutParams = outerViewGroup.getLayoutParams();
                    }
                    int index = outerParent.indexOfChild(outerViewGroup);
                    outerParent.removeView(outerViewGroup);
                    // The container is added at the layout's old index among the parent's children.
                    outerParent.addView(container, index, outLayoutParams);
                    container.addView(outerViewGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                else {
                    // If the layout is detached, the code snapshots its children and their params
                    // before moving them. Removing views while indexing with getChildAt would
                    // shift the indices and skip children.
                    List<View> views = new ArrayList<>();
                    List<ViewGroup.LayoutParams> layoutParamsList = new ArrayList<>();
                    for(int i = 0;i<outerViewGroup.getChildCount();i++) {
                        views.add(outerViewGroup.getChildAt(i));
                        layoutParamsList.add(outerViewGroup.getChildAt(i).getLayoutParams());
                    }
                    for(int i = 0;i<views.size();i++) {
                        // If moving a child throws, the error is logged and the loop continues
                        // with the next child.
                        try {
                            View view   = views.get(i);
                            outerViewGroup.removeView(view);
                            container.addView(view, layoutParamsList.get(i));
                        }
                        catch (Exception e) {
                            Logger.error("ad-vv","VivoNativeAgent remove child error:"+e.getMessage());
                        }
                    }
                    FrameLayout.LayoutParams lp  = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.CENTER;
                    // The container becomes the layout's child, full width and centered, holding
                    // what used to be the layout's children.
                    outerViewGroup.addView(container, lp);
                }

                // The video branch is taken when the ad type holds the video value set in the
                // material-mode-4 path.
                if (adInfo.getAdType() == "video") {
                    final NativeVideoView videoView = (NativeVideoView) adInfo.getAdView();
                    if(videoView != null) {
                        AdConsumer.this.videoView = videoView;
                        // The listener removes itself on its first call, so the QQ check runs
                        // once, after the first layout pass.
                        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                View imageView = container.findViewById(ViewIds.airQuality);
                                // The check runs only when the container has children and contains
                                // a view with that id. Otherwise isQQVideo keeps its previous
                                // value.
                                if (container.getChildCount() > 0 && imageView != null) {
                                    // 根据容器首个子视图的类名判断是否为 QQ 的视频视图
                                    View adView = container.getChildAt(0);
                                    String adViewClass = adView.getClass().getName();
                                    if (adViewClass.contains("qq")) {
                                        isQQVideo = true;
                                    } else {
                                        isQQVideo = false;
                                    }
                                }
                            }
                        });
                        // Only video ads registered with a view are recorded in adParams.
                        adParams.put(adParam.getId(), adParam);
                        // The container is passed twice, and video ads also pass their view as a
                        // third argument.
                        nativeResponse.registerView(container, container, videoView);
                    }
                    else {
                        nativeResponse.registerView(container, container);
                    }
                } else {
                    nativeResponse.registerView(container, container);
                }
                // Reported after registration on every path that gets past the null-response
                // check.
                adParam.onLayoutFinished();
            }
        }

        /**
         * Runs when the AdParam is closed, and clears this id's state in the owning AdConsumer.
         */
        private class AdCloseCallback implements AdParam.CloseListener {

            private final AdLoadListener loadListener;

            AdCloseCallback(AdLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onClose() {
                // Drops the id's stored view and info, then stops the shared video. Any throwable
                // is swallowed, so closing never throws into the caller.
                try {
                    loadListener.owner.viewsById.remove(loadListener.adParam.getId());
                    loadListener.owner.nativeAdInfos.remove(loadListener.adParam.getId());
                    loadListener.owner.closeAd(loadListener.adParam);
                }
                catch (Throwable e) {

                }
            }
        }
    }

    /**
     * Pauses, releases and clears the shared video view. Later onPause and onResume calls then do
     * nothing until another video ad is laid out.
     */
    public void closeAd(AdParam adParam) {
        if (videoView != null) {
            videoView.pause();
            videoView.release();
            videoView = null;
            Logger.info("ad-vv", "VivoNativeAgent closeMsg");
        }
        isQQVideo = false;
    }


    /**
     * Releases the shared video but, unlike closeAd, neither pauses it first nor clears the field.
     */
    public void releaseVideo() {
        if (videoView != null) {
            videoView.release();
            isQQVideo = false;
        }
    }

    /**
     * Pauses the shared video. It has no effect when no video view is set.
     */
    public void onPause() {
        if (videoView != null) {
            Logger.info("ad-vv", "VivoNativeAgent videoView onPause");
            videoView.pause();
        }
    }

    public void loadNativeAd(AdParam adParam) {
        // Splash requests are ignored here and no listener callback follows.
        if (TextUtils.equals(adParam.getParam("isSplash"), "Splash")) {
            return;
        }
        Logger.info("ad-vv", "VivoNativeAgent loadAD adParam.getId:" + adParam.getId() + " -- adParam.getType:" + adParam.getType());
        // The request is built from the placement id alone. Results arrive asynchronously on a new
        // AdLoadListener bound to this AdParam.
        NativeAdParams.Builder builder = new NativeAdParams.Builder(adParam.getPlacementId());
        NativeAdParams param = builder.build();
        VivoNativeAd vivoNativeAd = new VivoNativeAd(SdkManager.getInstance().getContext(), param, new AdLoadListener(this, adParam));
        vivoNativeAd.loadAd();
    }

    public void removeAd(AdParam adParam) {
        // Forgets everything stored under the id and recycles its view. recycle is called with
        // whatever viewsById holds, which may be null.
        int id = adParam.getId();
        nativeAdInfos.remove(id);
        adParams.remove(id);
        View adView = viewsById.get(id);
        ViewRecycler.recycle(adView);
        viewsById.remove(adParam.getId());
    }

    public void loadAd(final AdParam adParam) {
        Logger.info("ad-vv", "VivoNativeAgent loadAD adParam:" + adParam.getId() + " -- getType:" + adParam.getType());
        // firstLoad is cleared before the timing check, so a second call made during the delay
        // loads at once.
        if (firstLoad) {
            Logger.debug("ad-vv", "VivoNativeAgent It's the first time to loadAD, delay 5s");
            firstLoad = false;
            // 首次加载时，若距 SDK 初始化不足 3 秒，则推迟到满 3 秒后再加载
            long lastMillis = System.currentTimeMillis() - VivoAdSdk.getInstance().getInitTime();
            // Example: if init was 1200 ms ago, lastMillis is 1200 and the load is posted to run
            // after 1800 ms. At 3000 ms or more, or with a non-positive difference, the load runs
            // immediately.
            if (lastMillis < 3000L && lastMillis > 0L) {
                MainThread.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("ad-vv", "VivoNativeAgent 5s gone, loadVivoMsgPlaque");
                        loadNativeAd(adParam);
                    }
                }, 3000 - lastMillis);
                return;
            }
        }
        loadNativeAd(adParam);
    }

    public void onResume() {
        // Restarts the shared video. For non-QQ views, pause is called before start. Any throwable
        // is printed and ignored, so a resume never fails.
        if (videoView != null) {
            Logger.info("ad-vv", "VivoNativeAgent videoView onResume isQQVideo=" + isQQVideo);
            try {
                if (!isQQVideo) {
                    videoView.pause();
                }
                videoView.start();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
