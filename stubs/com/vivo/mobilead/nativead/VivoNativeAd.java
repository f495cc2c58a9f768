package com.vivo.mobilead.nativead;

import android.content.Context;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;

/** Stands in for the vivo mobile-ads SDK's native ad loader: there is no ad to give, every load answers "no ad". */
public class VivoNativeAd {
    public final NativeAdListener listener;

    public VivoNativeAd(Context context, NativeAdParams params, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNoAD(new AdError(40218, "no ad"));
    }
}
