/*
 * AppModule whose only active step registers AuditInterruptFilter with AdManager2 when the
 * Application is created, and only in the main process. Every other lifecycle callback is empty.
 */
package com.gg.lifecycle;

import android.app.Application;
import android.content.Context;

import ad.cache.AdManager2;
import app.framework.core.module.api.lifecycle.AppModule;
import app.files.ProcessNames;

/**
 * App lifecycle hook.
 * Registers ad interrupt listeners in the main process.
 */
public final class AppLifecycleHook implements AppModule {
    @Override
    public void attachBaseContext(Application app, Context base) {
    }

    @Override
    public void onCreate(Application app) {
        ProcessNames names = ProcessNames.INSTANCE;
        // Checked before AdManager2 is touched, so a sub-process returns without registering the
        // listener.
        if (names.isSubProcessName(names.getCurrentProcessName())) {
            return;
        }
        AdManager2.Companion.getInstance().addAdInterruptListener(AuditInterruptFilter.INSTANCE);
    }

    @Override
    public void onTerminate(Application app) {
    }

    @Override
    public void onLowMemory(Application app) {
    }

    @Override
    public void onTrimMemory(Application app, int i) {
    }

    @Override
    public boolean isRunRemoteProcess() {
        // Uses the interface's default answer instead of fixing one here.
        return AppModule.DefaultImpls.isRunRemoteProcess(this);
    }

    @Override
    public int getPriority() {
        // Fixed priority of 10, reported to the module framework.
        return 10;
    }
}
