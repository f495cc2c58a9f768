/*
 * Picks, shows and tracks native ad views. dispatchNativeAd fetches ad data from the shared
 * AdManager and chooses a view class from the plan's render type, open type and show style. show
 * then registers that view by plan id and displays it. Two SparseArrays keyed by plan id hold ad
 * data and live views, and their put and remove helpers skip negative ids. A view's close listener
 * removes both entries for its id, while the splash view is kept in its own field and replaced on
 * each showNatSplash.
 */
package com.gg.nativead2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.gg.ad.banner.NativeBannerAdView;
import com.gg.adview2.CloseableMediaAdView;
import com.gg.nativead4.VideoNativeView;
import com.gg.adview.InterstitialAdView;
import com.gg.nativead.NativeDialogAdView;
import com.gg.obbreg.NativeDialogAd;
import com.gg.nativead3.NativeTemplateAdView;
import com.gg.videoad.VideoAdView;

import ads.nativead.view.NativeAdInfo;
import ad.nativead.view.NativeAdView;
import ad.nativead.view.CloseListener;
import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;
import ad.cache2.AdHostBridge;
import app.util.common.Logger;
import adsdk.support.text.codec.strings.StringDecoder;
import adsdk.support.text.codec.strings.StringDecoder2;

public class NativeAdManager {
    public String TAG = StringDecoder2.decode(new byte[]{}, 114);

    /**
     * Ad data keyed by plan id, filled through putNativeData; closeNativeAD scans it to match ad
     * keys.
     */
    private SparseArray<VideoAdView> nativeDataArray = new SparseArray<>();
    /**
     * Views being shown, keyed by plan id; show adds an entry and the close listener removes it.
     */
    private SparseArray<NativeAdView> nativeViewArray = new SparseArray<>();

    /**
     * Held outside the arrays because its plan is shown with id -1, which putBaseNativeView skips;
     * showNatSplash closes the previous one before replacing it.
     */
    private NativeTemplateAdView nativeSplashView;

    /**
     * Returns null when the open type matches none of the four constants, and dispatchNativeAd
     * reports that case as an error; openType must be non-null because equals is called on it.
     */
    private NativeAdView getMsgViewByOpentype(Context context, AdParam adPlan, NativeAdInfo nativeAdInfo) {
        String openType = adPlan.getOpenType();
        int style = adPlan.getShowStyle();
        NativeAdView itemView = null;
        if (openType.equals(StringDecoder2.decode(new byte[]{}, 159))) {
            itemView = new NativeDialogAd(context, nativeAdInfo);
        } else if (openType.equals(StringDecoder2.decode(new byte[]{}, 111))) {
            itemView = new NativeDialogAdView(context, nativeAdInfo);
        } else if (openType.equals(StringDecoder2.decode(new byte[]{}, 75))) {
            // Style 5 and any style outside 6 to 8 both give the banner view; for example, style 7
            // gives the closeable media view and style 9 the banner.
            if (style == 5)
                itemView = new NativeBannerAdView(context, nativeAdInfo);
            else if (style > 5 && style < 9)
                itemView = new CloseableMediaAdView(context, nativeAdInfo);
            else
                itemView = new NativeBannerAdView(context, nativeAdInfo);
        } else if (openType.equals(StringDecoder2.decode(new byte[] {}, 223))) {
            // Styles 16 to 18 get the video view, and every other style falls back to the dialog
            // ad.
            switch (style) {
                case 16:
                case 17:
                case 18:
                    itemView = new VideoNativeView(context, nativeAdInfo);
                    break;
                default:
                    itemView = new NativeDialogAd(context, nativeAdInfo);
                    break;
            }
        }
        return itemView;
    }

    private void show(AdParam adPlan, AdHostBridge listener, NativeAdView adView) {
        // The close listener is attached and the view registered before showAd, so
        // closeNativeAdById and eventCallBack can reach the view while it is displayed.
        adView.setOnCloseListener(new CloseListener() {
            @Override
            public void onClose() {
                // Dropping both the view and its data means closeNativeAD will no longer match
                // this plan.
                if (adPlan.getId() != -1) {
                    NativeAdManager.this.removeBaseNativeView(adPlan.getId());
                    NativeAdManager.this.removeNativeData(adPlan.getId());
                } else {
                    // the splash view is the only one shown without an id
                    NativeAdManager.this.nativeSplashView = null;
                }
            }
        });
        // For id -1 this stores nothing, since putBaseNativeView ignores negative ids.
        putBaseNativeView(adPlan.getId(), adView);
        // A null bridge falls back to a callback built by the shared AdManager from the same plan.
        if (listener != null) {
            adView.showAd(listener);
        } else {
            adView.showAd(AdManager.getShared().createAdViewCallback(adPlan));
        }
    }


    /**
     * 关闭当前广告
     */
    public boolean closeEmbeddedAd(AdParam adPlan) {
        boolean isClose = false;
        // The plan is looked up again by id, and only a plan still known to AdManager is notified
        // and has its registered view closed.
        AdParam newP = AdManager.getShared().getAdInfoById(adPlan.getId());
        if (newP != null) {
            newP.onEmbeddedClosed(adPlan);

            NativeAdView nativeView = nativeViewArray.get(adPlan.getId());
            if (nativeView != null) {
                nativeView.closeAd();
            }
        }

        return isClose;
    }

    public void closeNativeAD(String adKey) {
        try {
            // Stops at the first stored entry whose ad key equals adKey and whose view is still
            // registered; other entries with the same key stay open.
            for (int index = 0; index < nativeDataArray.size(); index++) {
                AdParam adPlan = nativeDataArray.valueAt(index).getAdParam();
                Logger.d(StringDecoder.decode(new byte[]{}, 164),
                        StringDecoder.decode(new byte[]{}, 255) + adPlan.getAdKey());
                // TextUtils.equals treats two null keys as equal.
                if (TextUtils.equals(adPlan.getAdKey(), adKey) && nativeViewArray.get(adPlan.getId()) != null) {
                    Logger.i(StringDecoder2.decode(new byte[]{}, 173),
                            StringDecoder2.decode(new byte[]{}, 59) + adPlan.getId());
                    closeNativeAdById(adPlan.getId());
                    return;
                }
            }
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(new byte[]{}, 232),
                    StringDecoder2.decode(new byte[]{}, 238), e);
        }
    }

    public void closeNativeAdById(int id) {
        // A negative id gives null here, so the call does nothing.
        NativeAdView baseNativeViewById = getBaseNativeViewById(id);
        if (baseNativeViewById != null) {
            baseNativeViewById.closeAd();
        }
    }

    /**
     * Returns true only when a view was built and passed to show.
     */
    public boolean dispatchNativeAd(AdParam adPlan, AdHostBridge listener) {
        Logger.w(TAG, StringDecoder2.decode(new byte[]{}, 155) + adPlan.getId());
        String renderType = adPlan.getRenderType();
        VideoAdView nativeData = AdManager.getShared().requestAdPlugin(adPlan);
        Application application = AdManager.getShared().getApplication();
        NativeAdInfo nativeAdInfo = (NativeAdInfo) nativeData;
        String planName = adPlan.getPlanName();
        // Null ad data ends the call before any view is chosen or any stored data removed.
        if (nativeData == null) {
            Logger.w(TAG, StringDecoder.decode(new byte[]{}, 253));
            return false;
        }
        NativeAdView msgViewByOpentype;
        // The render type picks the interstitial, the template, or the open-type path through
        // getMsgViewByOpentype.
        if (renderType.equals(StringDecoder.decode(new byte[]{}, 120))) {
            msgViewByOpentype = new InterstitialAdView(application, nativeAdInfo);
            // The interstitial path copies one extra value under a second key and sets a fixed
            // value under another before showing.
            adPlan.putExtra(StringDecoder2.decode(new byte[]{}, 199),
                    adPlan.getExtra(StringDecoder2.decode(new byte[]{}, 73)));
            adPlan.putExtra(StringDecoder.decode(new byte[]{}, 123),
                    StringDecoder.decode(new byte[]{}, 212));
        } else if (renderType.equals(StringDecoder.decode(new byte[]{}, 196))) {
            msgViewByOpentype = new NativeTemplateAdView(application, nativeAdInfo);
        } else if (renderType.equals(StringDecoder2.decode(new byte[]{}, 211))) {
            msgViewByOpentype = getMsgViewByOpentype(application, adPlan, nativeAdInfo);
        } else {
            // For an unknown render type, the error is reported on the plan and the plan's stored
            // data removed, so a later lookup by id finds nothing.
            adPlan.reportError(StringDecoder.decode(new byte[]{}, 213),
                    StringDecoder2.decode(new byte[]{}, 35) + planName);
            Logger.w(TAG, StringDecoder.decode(new byte[]{}, 33) + planName);
            removeNativeData(adPlan.getId());
            return false;
        }
        // getMsgViewByOpentype returns null for an unmatched open type, and that case is cleaned
        // up the same way.
        if (msgViewByOpentype == null) {
            adPlan.reportError(StringDecoder.decode(new byte[]{}, 127),
                    StringDecoder2.decode(new byte[]{}, 148));
            Logger.w(TAG, StringDecoder2.decode(new byte[]{}, 162));
            removeNativeData(adPlan.getId());
            return false;
        }
        show(adPlan, listener, msgViewByOpentype);
        return true;
    }

    public void eventCallBack(int id, int event, Object data) {
        NativeAdView nativeView = nativeViewArray.get(id);
        // Only event code 1 is acted on, forwarding a click to the view registered for the id;
        // other codes and unknown ids do nothing.
        if (event == 1 && nativeView != null) {
            nativeView.onClick();
        }
    }

    public NativeAdView getBaseNativeViewById(int id) {
        if (id >= 0) {
            return nativeViewArray.get(id);
        }
        return null;
    }

    public Object getNativeDataById(int id) {
        // Negative ids return null without a lookup.
        if (id >= 0) {
            return nativeDataArray.get(id);
        }
        return null;
    }

    public boolean openEmbeddedAd(VideoAdView nativeData, AdHostBridge listener) {
        try {
            // The data is wrapped in a closeable media view whatever its plan's render type.
            show(nativeData.getAdParam(), listener,
                    new CloseableMediaAdView(AdManager.getShared().getApplication(),
                            (NativeAdInfo) nativeData));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public void putBaseNativeView(int id, NativeAdView nativeView) {
        if (id >= 0) {
            nativeViewArray.put(id, nativeView);
        }
    }

    public void putNativeData(int id, Object data) {
        // Only the first data for an id is kept, and later puts with that id are ignored until
        // removeNativeData clears it; data that is not a VideoAdView throws ClassCastException.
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
        NativeTemplateAdView oldSplashView = this.nativeSplashView;
        // Closing the old splash first means this class holds at most one splash view at a time.
        if (oldSplashView != null) {
            oldSplashView.closeAd();
        }
        AdParam adPlan = nativeData.getAdParam();
        this.nativeSplashView = new NativeTemplateAdView(AdManager.getShared().getApplication(),
                (NativeAdInfo) nativeData);
        // The callback always comes from AdManager, as the splash path takes no caller bridge.
        show(adPlan, AdManager.getShared().createAdViewCallback(adPlan), this.nativeSplashView);
    }

}
