package com.gg.launch.task;

import android.app.Application;
import android.content.Context;

import app.cache.migrate.Logger;

/** A startup task: StartupManager runs attachContext then initSdk on each task, by priority. */
public abstract class BaseStartupTask {
    public abstract void attachContext(Application application, Context context);

    public abstract void initSdk(Application application);

    public abstract int getPriority();

    public void startAdServices() {
        Logger.info(getClass().getName() + " startAdServices");
    }
}
