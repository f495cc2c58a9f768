package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stands in for the vivo mobile-ads SDK's interstitial ad (no real ads): a load with a position id reports
 * ready, one without fails; a show of a ready ad reports shown, then closed.
 */
public class UnifiedVivoInterstitialAd {
    public final AdParams params;
    public final UnifiedVivoInterstitialAdListener listener;
    public MediaListener mediaListener;
    public boolean ready;

    public UnifiedVivoInterstitialAd(Context context, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        ready = params.getPositionId() != null && !params.getPositionId().isEmpty();
        if (ready) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(new VivoAdError(402, "no position id"));
        }
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        if (ready) {
            ready = false;
            listener.onAdShow();
            listener.onAdClose();
        }
    }

    public void showVideoAd(Activity activity) {
        if (mediaListener != null && ready) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
        showAd();
    }
}
