package com.adlib.ui.ad.awaken;

import android.app.Activity;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;

/**
 * Stand-in for the ad library's awaken ad (the app's own, app/ad/awake's AwakeManager, takes no callback): no ad, the
 * callback hears ERROR at once.
 */
public final class AwakenAdManager {
    public static final AwakenAdManager INSTANCE = new AwakenAdManager();

    public final void showAd(Activity activity, String position, Consumer2<AdStatus> callback) {
        callback.accept(AdStatus.ERROR);
    }
}
