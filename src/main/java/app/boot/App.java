package app.boot;

import android.app.Application;
import android.content.Context;

import app.config.remote2.XmlMapReader;
import app.core.platform.network.options.AdConsumer;
import app.core.platform.network.options.AdLogger;

import app.activity.ActivityFactory;
import app.cache.migrate.Logger;

/**
 * The Application the manifest names: runs the start chain. attachBaseContext: AdConsumer hands the base context to the
 * SDKs (SdkManager, the ad runtime, analytics, pay, extensions, ...) and AdManager.attach makes the app session
 * (AppContext, the delegates), after the log file is opened (Logger.initXlog); onCreate: the log move-out on each
 * return to the foreground (AppLifecycleLogger), the startup security check (SafeManager), AdConsumer creates and
 * initializes the SDKs, AdManager.create runs the delegates in priority order, then AdManager.startPostInit.
 */
public class App extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // the app's log goes to a file, named as CacheFileFilter picks the logs to move out for sending
        Logger.initXlog(this, app.common.text.encoding.strings.EncodedStringDecoder.decode(new byte[]{}, 147),
                (base.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        Logger.info("App.attachBaseContext");
        AdConsumer.dispatchAttachBaseContext(this, base);
        AdManager.getInstance().attach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("App.onCreate");
        registerActivityLifecycleCallbacks(ActivityFactory.getInstance());
        app.lifecycle.logging.AppLifecycleLogger.INSTANCE.registerLogService();
        app.agreement.SafeManager.INSTANCE.initSafe(this);
        AdConsumer.dispatchApplicationCreate(this);
        AdConsumer.initialize(this, new AdLogger(new XmlMapReader(), true));
        ad.cache.AdManager.getInstance().setApi(new ad.lifecycle.AdCacheProvider());
        image.loader.facade.ImageLoader2.getInstance().setApi(new app.ui.resources.GlideImageLoader());
        app.http.HttpClientProvider.initContext(this);
        registerActivityLifecycleCallbacks(ad.lifecycle.ActivityCacheTracker.getInstance());
        app.binding.internal.StyleRegistry.INSTANCE.register(app.popup.style.PopupStyles.all());
        AdManager.getInstance().create(this);
        AdManager.getInstance().startPostInit();
    }
}
