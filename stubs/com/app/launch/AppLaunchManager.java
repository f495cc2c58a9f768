package com.app.launch;

import android.content.Context;

/** Stand-in for the optional app-launch module (not shipped): absent, so there is no instance. */
public final class AppLaunchManager {
    public static AppLaunchManager getInstance() {
        return null;
    }

    public void init() {
    }

    public void register(Context context) {
    }
}
