package com.gg.plugin.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gg.t.vut.ConfigXmlLoader;

import app.device.settings.DeviceConfig2;
import app.sdk.plugin.event.PluginListener;
import sdk.union.game.manager.GameSdkManager;

public abstract class AbstractPlugin {
    public ConfigXmlLoader adSession = null;
    public boolean destroyed = false;
    public boolean loaded = false;
    public PluginListener listener = null;

    public abstract String getAdUnitId();

    public abstract int getAdType();

    public abstract int getSortOrder();

    public ConfigXmlLoader getAdSession() {
        return this.adSession;
    }

    public String getPlacementId() {
        return this.adSession.getSource();
    }

    public boolean isDestroyed() {
        return this.destroyed;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean initSession(Context context, String sourceAtt) {
        if (context == null) {
            return false;
        }
        this.adSession = new ConfigXmlLoader();
        this.adSession.load(context, sourceAtt);
        this.adSession.prepare();
        return true;
    }

    public void reportStats(String str, String str2, int i, String str3, String str4, String str5, int i2, int i3, String str6) {
    }

    public abstract void loadAd(Activity activity, DeviceConfig2 x);

    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    public void destroy() {
        this.destroyed = true;
        this.loaded = true;
        GameSdkManager.getManager().notifyPlugin(this);
    }

    public boolean startWithUnitId(Context context) {
        return initSession(context, getAdUnitId());
    }

    public void onActivityPause(Activity activity) {
    }

    public void onActivityResume(Activity activity) {
    }

    public void onActivityStop(Activity activity) {
    }

    public void onActivityDestroy(Activity activity) {
    }

    public abstract boolean isAvailable(Context context);

    public void dispatchEvent(DeviceConfig2 pf) {
        if (this.listener != null) {
            this.listener.handleResult(pf);
        }
        GameSdkManager.getManager().handleOrder(pf);
    }

    public void onNewIntent(Intent intent) {
    }
}
