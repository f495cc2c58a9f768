package com.vivo.ad.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

/** Stands in for the vivo mobile-ads SDK's native ad material. */
public interface NativeResponse {
    String getAdMarkUrl();

    String getIconUrl();

    String getTitle();

    String getDesc();

    int getAPPStatus();

    int getMaterialMode();

    List<String> getImgUrl();

    void registerView(VivoNativeAdContainer container, View clickView);

    void registerView(VivoNativeAdContainer container, View clickView, NativeVideoView videoView);
}
