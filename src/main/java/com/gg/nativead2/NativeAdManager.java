package com.gg.nativead2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.gg.ad.banner.NativeBannerAdView;
import com.gg.bannerstyle.StyledBannerAdView;
import com.gg.defaultbanner.DefaultBannerAdView;
import com.gg.embedded.EmbeddedAdView;
import com.gg.extendedmsg.ExtendedMsgView;
import com.gg.fullscreen.FullScreenAdView;
import com.gg.nativead.NativeDialogAdView;
import com.gg.simplemsg.SimpleMsgView;
import com.gg.splash.NativeSplashView;
import com.gg.standardmsg.StandardMsgView;
import com.gg.videoad.VideoAdView;

import ads.nativead.view.NativeAdInfo;
import adsdk.core.ad.nativead.view.BaseMsgView;
import adsdk.core.ad.nativead.view.BaseNativeView;
import adsdk.core.ad.nativead.view.OnCloseListener;
import adsdk.core.ad.plan.AdPlan;
import adsdk.core.ad.plan.AdPlanManager;
import adsdk.core.ad.plan.AdShowListener;
import adsdk.core.common.app.context.AppContextHolder;
import adsdk.core.common.util.log.AdLog;
import adsdk.support.text.codec.strings.StringDecoder;
import adsdk.support.text.codec.strings.StringDecoder2;

public class NativeAdManager {
    public String TAG = StringDecoder2.decode(new byte[]{}, 114);

    private SparseArray<VideoAdView> nativeDataArray = new SparseArray<>();
    private SparseArray<BaseNativeView> nativeViewArray = new SparseArray<>();

    private NativeSplashView nativeSplashView;

    private BaseNativeView getMsgViewByOpentype(Context context, AdPlan adPlan, NativeAdInfo nativeAdInfo) {
        String openType = adPlan.getOpenType();
        int style = adPlan.getStyle();
        BaseMsgView itemView = null;
        if (openType.equals(StringDecoder2.decode(new byte[]{}, 159))) {
            itemView = new SimpleMsgView(context, nativeAdInfo);
        } else if (openType.equals(StringDecoder2.decode(new byte[]{}, 111))) {
            itemView = new NativeDialogAdView(context, nativeAdInfo);
        } else if (openType.equals(StringDecoder2.decode(new byte[]{}, 75))) {
            if (style == 5)
                itemView = new NativeBannerAdView(context, nativeAdInfo);
            else if (style > 5 && style < 9)
                itemView = new StyledBannerAdView(context, nativeAdInfo);
            else
                itemView = new DefaultBannerAdView(context, nativeAdInfo);
        } else if (openType.equals(StringDecoder2.decode(new byte[] {}, 223))) {
            switch (style) {
                case 16:
                case 17:
                case 18:
                    itemView = new ExtendedMsgView(context, nativeAdInfo);
                    break;
                default:
                    itemView = new StandardMsgView(context, nativeAdInfo);
                    break;
            }
        }
        return itemView;
    }

    private void show(AdPlan adPlan, AdShowListener listener, BaseNativeView adView) {
        adView.setOnCloseListener(new OnCloseListener() {
            @Override
            public void onClose() {
                if (adPlan.getId() != -1) {
                    NativeAdManager.this.removeBaseNativeView(adPlan.getId());
                    NativeAdManager.this.removeNativeData(adPlan.getId());
                } else {
                    // the splash view is the only one shown without an id
                    NativeAdManager.this.nativeSplashView = null;
                }
            }
        });
        putBaseNativeView(adPlan.getId(), adView);
        if (listener != null) {
            adView.showAd(listener);
        } else {
            adView.showAd(AdPlanManager.getInstance().getShowListener(adPlan));
        }
    }


    /**
     * 关闭当前广告
     */
    public boolean closeEmbeddedAd(AdPlan adPlan) {
        boolean isClose = false;
        AdPlan newP = AdPlanManager.getInstance().getPlanById(adPlan.getId());
        if (newP != null) {
            newP.onEmbeddedClosed(adPlan);

            BaseNativeView nativeView = nativeViewArray.get(adPlan.getId());
            if (nativeView != null) {
                nativeView.closeAd();
            }
        }

        return isClose;
    }

    public void closeNativeAD(String adKey) {
        try {
            for (int index = 0; index < nativeDataArray.size(); index++) {
                AdPlan adPlan = nativeDataArray.valueAt(index).getAdPlan();
                AdLog.d(StringDecoder.decode(new byte[]{}, 164),
                        StringDecoder.decode(new byte[]{}, 255) + adPlan.getAdKey());
                if (TextUtils.equals(adPlan.getAdKey(), adKey) && nativeViewArray.get(adPlan.getId()) != null) {
                    AdLog.i(StringDecoder2.decode(new byte[]{}, 173),
                            StringDecoder2.decode(new byte[]{}, 59) + adPlan.getId());
                    closeNativeAdById(adPlan.getId());
                    return;
                }
            }
        } catch (Exception e) {
            AdLog.e(StringDecoder.decode(new byte[]{}, 232),
                    StringDecoder2.decode(new byte[]{}, 238), e);
        }
    }

    public void closeNativeAdById(int id) {
        BaseNativeView baseNativeViewById = getBaseNativeViewById(id);
        if (baseNativeViewById != null) {
            baseNativeViewById.closeAd();
        }
    }

    public boolean dispatchNativeAd(AdPlan adPlan, AdShowListener listener) {
        AdLog.w(TAG, StringDecoder2.decode(new byte[]{}, 155) + adPlan.getId());
        String renderType = adPlan.getRenderType();
        VideoAdView nativeData = AdPlanManager.getInstance().getNativeData(adPlan);
        Application application = AppContextHolder.getInstance().getApplication();
        NativeAdInfo nativeAdInfo = (NativeAdInfo) nativeData;
        String planName = adPlan.getPlanName();
        if (nativeData == null) {
            AdLog.w(TAG, StringDecoder.decode(new byte[]{}, 253));
            return false;
        }
        BaseNativeView msgViewByOpentype;
        if (renderType.equals(StringDecoder.decode(new byte[]{}, 120))) {
            msgViewByOpentype = new FullScreenAdView(application, nativeAdInfo);
            adPlan.putExtra(StringDecoder2.decode(new byte[]{}, 199),
                    adPlan.getExtra(StringDecoder2.decode(new byte[]{}, 73)));
            adPlan.putExtra(StringDecoder.decode(new byte[]{}, 123),
                    StringDecoder.decode(new byte[]{}, 212));
        } else if (renderType.equals(StringDecoder.decode(new byte[]{}, 196))) {
            msgViewByOpentype = new NativeSplashView(application, nativeAdInfo);
        } else if (renderType.equals(StringDecoder2.decode(new byte[]{}, 211))) {
            msgViewByOpentype = getMsgViewByOpentype(application, adPlan, nativeAdInfo);
        } else {
            adPlan.reportError(StringDecoder.decode(new byte[]{}, 213),
                    StringDecoder2.decode(new byte[]{}, 35) + planName);
            AdLog.w(TAG, StringDecoder.decode(new byte[]{}, 33) + planName);
            removeNativeData(adPlan.getId());
            return false;
        }
        if (msgViewByOpentype == null) {
            adPlan.reportError(StringDecoder.decode(new byte[]{}, 127),
                    StringDecoder2.decode(new byte[]{}, 148));
            AdLog.w(TAG, StringDecoder2.decode(new byte[]{}, 162));
            removeNativeData(adPlan.getId());
            return false;
        }
        show(adPlan, listener, msgViewByOpentype);
        return true;
    }

    public void eventCallBack(int id, int event, Object data) {
        BaseNativeView nativeView = nativeViewArray.get(id);
        if (event == 1 && nativeView != null) {
            nativeView.onClick();
        }
    }

    public BaseNativeView getBaseNativeViewById(int id) {
        if (id >= 0) {
            return nativeViewArray.get(id);
        }
        return null;
    }

    public Object getNativeDataById(int id) {
        if (id >= 0) {
            return nativeDataArray.get(id);
        }
        return null;
    }

    public boolean openEmbeddedAd(VideoAdView nativeData, AdShowListener listener) {
        try {
            show(nativeData.getAdPlan(), listener,
                    new EmbeddedAdView(AppContextHolder.getInstance().getApplication(),
                            (NativeAdInfo) nativeData));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public void putBaseNativeView(int id, BaseNativeView nativeView) {
        if (id >= 0) {
            nativeViewArray.put(id, nativeView);
        }
    }

    public void putNativeData(int id, Object data) {
        if (id >= 0 && nativeDataArray.get(id) == null) {
            nativeDataArray.put(id, (VideoAdView) data);
        }
    }

    public void removeBaseNativeView(int id) {
        if (id >= 0) {
            nativeViewArray.remove(id);
        }
    }

    public void removeNativeData(int id) {
        if (id >= 0) {
            nativeDataArray.remove(id);
        }
    }

    public void showNatSplash(VideoAdView nativeData) {
        NativeSplashView oldSplashView = this.nativeSplashView;
        if (oldSplashView != null) {
            oldSplashView.closeAd();
        }
        AdPlan adPlan = nativeData.getAdPlan();
        this.nativeSplashView = new NativeSplashView(AppContextHolder.getInstance().getApplication(),
                (NativeAdInfo) nativeData);
        show(adPlan, AdPlanManager.getInstance().getShowListener(adPlan), this.nativeSplashView);
    }

}
