package com.adlib.ui.ad.awaken;

import android.app.Activity;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;

/**
 * Stand-in for the ad runtime's awaken ad (app/ad/awake, which comes in with the ad part): no ad, the callback
 * hears ERROR at once.
 */
public final class AwakenAdManager {
    public static final AwakenAdManager INSTANCE = new AwakenAdManager();

    public final void showAd(Activity activity, String position, Consumer2<AdStatus> callback) {
        callback.accept(AdStatus.ERROR);
    }
}
