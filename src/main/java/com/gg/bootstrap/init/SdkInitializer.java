package com.gg.bootstrap.init;

import android.app.Application;

import com.gg.sdk.core.SdkManager;

/** Starts the SDK behind the event reporter: SdkManager's adapters and the app's own collector. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application application) {
        SdkManager.getInstance().init();
    }
}
