/*
 * Gives every login-agent hook a do-nothing default, so a subclass overrides only the calls its
 * platform needs: the void hooks ignore their arguments and never call the DataVisitor, and the
 * queries answer 0, false or null.
 */
package com.gg.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import app.data.DataRecord;
import app.data.DataVisitor;

import java.util.HashMap;

/**
 * Base of the login agents that AgentManager loads by the class names in its asset XML; an agent overrides what its
 * platform supports, the rest does nothing.
 */
public abstract class AuthCallback {
    public void runWithContext(Context context, Runnable runnable) {}
    /**
     * 0 is the platform id of any agent that does not override this method.
     */
    public int getPlatformId() { return 0; }
    public void initSdk(DataVisitor visitor) {}
    public void onResultCallback(int type, DataVisitor visitor) {}
    public void loginWithParams(int type, String[] persons, String people, String token, DataVisitor visitor) {}
    /**
     * Callers get null from both getters unless the agent overrides them, so they must check for
     * it.
     */
    public DataRecord getAccountManager() { return null; }
    public DataRecord getSdkConfig() { return null; }
    public void reportEvent(HashMap<String, String> params, DataVisitor visitor) {}
    public void submitOrder(HashMap<String, String> params, DataVisitor visitor) {}
    public void queryOrder(String code, String params, DataVisitor visitor) {}
    public void requestExit(DataVisitor visitor) {}
    public void notifyError(DataVisitor visitor, int type) {}
    public void applyExtras(HashMap<String, String> params) {}
    public void setAppInfo(String person, String token) {}
    public void release() {}
    public void onLogout() {}
    /**
     * All four flags default to false, so an agent that overrides none of them reads as not in
     * debug mode, not logged in, unsupported and not initialised.
     */
    public boolean isDebugMode() { return false; }
    public boolean isLoggedIn() { return false; }
    public boolean isSupported() { return false; }
    public boolean isInitialized() { return false; }
    /**
     * The activity hooks from here down are empty by default, so an agent reacts only to the
     * events it overrides.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    public void onActivityConfigurationChanged(Activity activity, Configuration configuration) {}
    public void onActivityCreated(Activity activity, Bundle state) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPostResume(Activity activity) {}
    public void onActivityPostPause(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivityDestroyed(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity) {}
    public void onActivityNewIntent(Activity activity, Intent intent) {}
}
