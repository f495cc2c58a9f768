package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stands in for the vivo mobile-ads SDK's splash ad (no real ads): a load with a position id hands an empty
 * view as ready and reports it shown, then its time is over after SHOW_MILLIS; a load without one fails.
 */
public class UnifiedVivoSplashAd {
    public static final long SHOW_MILLIS = 5000L;
    public final Activity activity;
    public final UnifiedVivoSplashAdListener listener;
    public final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (params.getPositionId() == null || params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "no position id"));
            return;
        }
        listener.onAdReady(new FrameLayout(activity));
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                listener.onAdTimeOver();
            }
        }, SHOW_MILLIS);
    }
}
