package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stands in for the vivo mobile-ads SDK's splash listener. */
public interface UnifiedVivoSplashAdListener {
    void onAdFailed(VivoAdError error);

    void onAdTimeOver();

    void onAdSkip();

    void onAdReady(View adView);

    void onAdShow();

    void onAdClick();
}
