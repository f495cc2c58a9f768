package app.network.options;

import android.content.Context;

import app.config.remote2.XmlMapReader;

/** The game SDK's context and configuration; its context is the application the SDK core was started with. */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    public XmlMapReader config;
    public boolean enabled;
    public boolean privacyPassed;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return com.gg.sdk.core.SdkManager.getInstance().getApplication();
    }

    public android.app.Application getApplication() {
        return com.gg.sdk.core.SdkManager.getInstance().getApplication();
    }

    public android.app.Activity getCurrentActivity() {
        return com.gg.app.tracker.ActivityTracker.getInstance().findTopActivity();
    }

    // the id the SDK core was started with
    public String getSdkId() {
        return app.databinding.ui.SdkManager.INSTANCE.getCore().getAppId();
    }

    public XmlMapReader getConfig() {
        return config;
    }

    public boolean isPrivacyPassed() {
        return privacyPassed;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
