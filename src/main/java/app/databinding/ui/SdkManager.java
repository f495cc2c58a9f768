package app.databinding.ui;

import android.app.Application;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import app.cache.migrate.Logger;
import app.core.AppContext;
import app.core.api.AppCore;
import app.core.api.CoreHolder;

/**
 * The SDK facade: the started core and the device values the requests carry.
 */
public final class SdkManager {
    public static final SdkManager INSTANCE = new SdkManager();
    // The host's callback, when it set one: it may change the online config's refresh interval (seconds).
    public static YxCallback yxCallback;

    public interface YxCallback {
        long getOnlineCfgInvTime();
    }

    // true once the SDK's post-init ran
    private final MutableLiveData<Boolean> initStateData = new MutableLiveData<>(false);

    public static YxCallback getYxCallback() {
        return yxCallback;
    }

    private SdkManager() {
    }

    public final MutableLiveData<Boolean> getInitStateData() {
        return initStateData;
    }

    // Runs the SDK's post-init of the start chain.
    public static void postInitSdk() {
        INSTANCE.initStateData.postValue(true);
        app.boot.AdManager.getInstance().startPostInit();
    }

    public final AppCore getCore() {
        return CoreHolder.INSTANCE.getCore();
    }

    public final String getProjectId() {
        return getCore().getProjectId();
    }

    public final String getAndId() {
        return Settings.Secure.getString(AppContext.instance.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final Logger.TagLogger getLog$proxy_release() {
        return Logger.getLoggerByName(SdkManager.class.getSimpleName());
    }

    // Wall-clock time of the device's boot.
    public final Future<Long> getBootTime() {
        return CompletableFuture.completedFuture(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    // the core's ids (the security check's parameters)
    public final String getDeviceId() {
        return getCore().getDeviceId();
    }

    public final String getOaid() {
        return getCore().getOaid();
    }

    public final String getChannel() {
        return getCore().getChannel();
    }

    public final String getAppId() {
        return getCore().getAppId();
    }

    public final String getAppKey() {
        return getCore().getAppKey();
    }

    public final String getLsn() {
        return getCore().getLsn();
    }

    // Store-review (audit) mode: the app knows no review state, so never.
    public final boolean requireAudit() {
        return false;
    }

    // The app's label, as the launcher shows it.
    public final String getAppName() {
        Application application = AppContext.getApplication();
        return application.getPackageManager().getApplicationLabel(application.getApplicationInfo()).toString();
    }

    public final boolean isInited() {
        return getCore() != null;
    }

    public final void updateMMChl() {
        getCore().updateMMChl();
    }

    public final void updateAdConfig() {
        getCore().updateAdConfig();
    }
}
