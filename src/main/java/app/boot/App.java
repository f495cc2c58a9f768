package app.boot;

import android.app.Application;
import android.content.Context;

import com.gg.sdk.core.SdkManager;

import app.activity.ActivityFactory;
import app.cache.migrate.Logger;

/**
 * The Application the manifest names: runs the start chain. attachBaseContext: the SDK manager gets the application and
 * AdManager.attach makes the app session (AppContext, the delegates); onCreate: AdManager.create (the delegates in
 * priority order). AdConsumer's dispatch to the SDKs (create, initialize) joins with the ad runtime, and
 * AdManager.startPostInit (its analytics events) after that initialize.
 */
public class App extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Logger.info("App.attachBaseContext");
        SdkManager.getInstance().applicationAttachBaseContext(this, base);
        AdManager.getInstance().attach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("App.onCreate");
        registerActivityLifecycleCallbacks(ActivityFactory.getInstance());
        ad.cache.AdManager.getInstance().setApi(new ad.lifecycle.AdCacheProvider());
        registerActivityLifecycleCallbacks(ad.lifecycle.ActivityCacheTracker.getInstance());
        AdManager.getInstance().create(this);
    }
}
