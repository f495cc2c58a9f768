/*
 * Supplies the values the dependency graph hands out, each derived from the session and AppCore
 * given at construction: the application object, a Gson instance, a main-thread Handler and a
 * request manager tied to an Application. The factory classes call these methods and reject null
 * results.
 */
package app.di.impl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.core.AdActionType;
import app.core.api.AppCore;
import app.files.BackgroundThread;
import app.glide.config.AppRequestManager;
import app.glide.config.RequestManagers;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

public final class AppModule {
    public final AdActionType session;
    public final AppCore config;

    public AppModule(AdActionType session, AppCore config) {
        this.session = session;
        this.config = config;
    }

    public final Application getApplication() {
        return session.getApp();
    }

    /**
     * Returns the same object as getApplication, so the Application and Context bindings share one
     * instance.
     */
    public final Context getContext() {
        return session.getApp();
    }

    public final AppCore getConfig() {
        return config;
    }

    public final HandlerThread getHandlerThread() {
        return BackgroundThread.instance.getThread();
    }

    public final AdActionType getSession() {
        return session;
    }

    public final Gson buildJsonMapper() {
        // Built with default GsonBuilder settings, so each call makes a fresh instance.
        final Gson contextHolder = new GsonBuilder().create();
        iiI1i1ii.Ii11iI.Ii11iI.Ii11iI.i11iIii(contextHolder);
        return contextHolder;
    }

    public final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final AppRequestManager createScope(Application instance) {
        return RequestManagers.requestManagerFor(instance);
    }
}
