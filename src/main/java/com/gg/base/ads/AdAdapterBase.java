package com.gg.base.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.gg.plugin.api.AdPlugin;

/** Base of the ad plugins: keeps the activity it was started with; lifecycle calls do nothing by default. */
public abstract class AdAdapterBase implements AdPlugin {
    public Activity activity;

    @Override
    public boolean init(Activity activity) {
        this.activity = activity;
        return true;
    }

    @Override
    public void applicationAttachBaseContext(Application application, Context context) {
    }

    @Override
    public void applicationOnCreate(Application application) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
