/*
 * One shared instance keeps the video ad object each plugin delivered, keyed by request id,
 * together with a native ad manager and the last event source. sendEventWithData stores an object
 * under its id and replaces any earlier one. fetchObject and dispatchRequest look it up, setFlag
 * drops it, and setStatus also closes the native ad with that id. dispatchRequestWithListener
 * passes the object for an AdParam's id to dispatchVlsp. That method hands native ads to the
 * manager and otherwise only checks that the object, host and activity exist, so an unknown id
 * gives false.
 */
package ad.core.cache.cache2;

import android.util.SparseArray;

import com.gg.nativead2.NativeAdManager;
import com.gg.videoad.VideoAdView;

import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ads.nativead.view.NativeAdInfo;

/** Keeps the video ad objects the plugins delivered, by request id, and the last event source. */
public final class ReflectiveProxy {
    public static final ReflectiveProxy INSTANCE = new ReflectiveProxy();
    public final SparseArray<VideoAdView> objects = new SparseArray<>();
    public String source;
    // Self-rendered native ads are drawn by the app itself, by render type and style.
    public final NativeAdManager nativeAdManager = new NativeAdManager();

    public static ReflectiveProxy getInstance() {
        return INSTANCE;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void sendEventWithData(int id, VideoAdView videoAdView) {
        this.objects.put(id, videoAdView);
    }

    public Object fetchObject(int id) {
        return this.objects.get(id);
    }

    public void setFlag(int id) {
        this.objects.remove(id);
    }

    public void setStatus(int id) {
        this.objects.remove(id);
        this.nativeAdManager.closeNativeAdById(id);
    }

    public boolean dispatchRequest(AdParam param) {
        return this.objects.get(param.getId()) != null;
    }

    public boolean dispatchVlsp(VideoAdView videoAdView, AdHostBridge host) {
        if (videoAdView instanceof NativeAdInfo) {
            return this.nativeAdManager.dispatchNativeAd(videoAdView.getPresenter(), host);
        }
        return videoAdView != null && host != null && host.getActivity() != null;
    }

    public boolean dispatchRequestWithListener(AdParam param, AdHostBridge host) {
        return dispatchVlsp(this.objects.get(param.getId()), host);
    }
}
