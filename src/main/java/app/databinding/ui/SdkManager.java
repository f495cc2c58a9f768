package app.databinding.ui;

import android.provider.Settings;

import app.core.AppContext;
import app.core.api.AppCore;
import app.core.api.CoreHolder;

/**
 * The SDK facade: the started core and the device values the requests carry.
 */
public final class SdkManager {
    public static final SdkManager INSTANCE = new SdkManager();

    private SdkManager() {
    }

    public final AppCore getCore() {
        return CoreHolder.INSTANCE.getCore();
    }

    public final String getAndId() {
        return Settings.Secure.getString(AppContext.instance.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
