package com.vivo.mobilead.unified.nativead;

import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stands in for the vivo mobile-ads SDK's native express ad (no real ads): a load with a position id hands an
 * empty view as ready; a load without one fails.
 */
public class UnifiedVivoNativeExpressAd {
    public final Context context;
    public final AdParams params;
    public final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.getPositionId() == null || params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "no position id"));
            return;
        }
        listener.onAdReady(new VivoNativeExpressView(context));
    }
}
