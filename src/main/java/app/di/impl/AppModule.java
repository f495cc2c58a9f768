package app.di.impl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.core.AdActionType;
import app.core.AppConfig;
import app.files.BackgroundThread;
import app.glide.config.AppRequestManager;
import app.glide.config.RequestManagers;
import i1IiIIiI.iIiii11I.i11iIii.iI1II11i_2;
import i1IiIIiI.iIiii11I.i11iIii.i1i1IiII_2;

public final class AppModule {
    public final AdActionType session;
    public final AppConfig config;

    public AppModule(AdActionType session, AppConfig config) {
        this.session = session;
        this.config = config;
    }

    public final Application getApplication() {
        return session.getApp();
    }

    public final Context getContext() {
        return session.getApp();
    }

    public final AppConfig getConfig() {
        return config;
    }

    public final HandlerThread getHandlerThread() {
        return BackgroundThread.instance.getThread();
    }

    public final AdActionType getSession() {
        return session;
    }

    public final i1i1IiII_2 buildContextHolder() {
        final i1i1IiII_2 contextHolder = new iI1II11i_2().i1IiiIi();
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
