package com.gg.config.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.cache.migrate.Logger;
import app.cfg.status.SdkConfigImpl;
import app.core.api.CoreHolder;

/**
 * The config service SDK that AdConsumer starts with the others: it keeps the application it was started with and puts
 * the config core (SdkConfigImpl) in CoreHolder before AdManager.attach makes the session; its init starts the core.
 */
public final class ConfigService {
    private static final ConfigService INSTANCE = new ConfigService();
    public Application application;
    public boolean initialized;

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
        CoreHolder.INSTANCE.putCore(new SdkConfigImpl());
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public void init() {
        initialized = true;
        Logger.info("ConfigService.init");
        CoreHolder.INSTANCE.getCore().init(application);
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
