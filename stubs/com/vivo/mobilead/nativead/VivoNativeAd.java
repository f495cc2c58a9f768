package com.vivo.mobilead.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the vivo mobile-ads SDK's native (self-rendered) ad loader: every load delivers one plain ad
 * (title and description "Ad", an image ad whose one image URL is the system property {@code vivo.ad.image.url}
 * when set, else none).
 */
public class VivoNativeAd {
    public final NativeAdListener listener;

    public VivoNativeAd(Context context, NativeAdParams params, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onADLoaded(Collections.<NativeResponse>singletonList(new PlainAd(System.getProperty("vivo.ad.image.url"))));
    }

    /** The plain ad: registering its views does nothing more. */
    public static final class PlainAd implements NativeResponse {
        public final String imageUrl;

        PlainAd(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAdMarkUrl() { return null; }

        public String getIconUrl() { return null; }

        public String getTitle() { return "Ad"; }

        public String getDesc() { return "Ad"; }

        public int getAPPStatus() { return -1; }

        public int getMaterialMode() { return 2; }

        public List<String> getImgUrl() {
            return imageUrl == null ? null : Collections.singletonList(imageUrl);
        }

        public void registerView(VivoNativeAdContainer container, View clickView) {
        }

        public void registerView(VivoNativeAdContainer container, View clickView, NativeVideoView videoView) {
        }
    }
}
