/*
 * Each ad plugin implements this. It has application hooks, activity hooks and ad calls.
 * loadAdSource takes a ConfigStore, and each later ad call acts on one AdParam.
 */
package com.gg.plugin.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ad.cache2.AdHostBridge;
import ad.cache2.AdParam;
import ad.cache2.ConfigStore;

/** An ad plugin loaded by ad.core.cache.cache2.AdManager from the class names in the asset XML files. */
public interface AdPlugin {
    boolean init(Activity activity);

    String getName();

    void applicationAttachBaseContext(Application application, Context context);

    void applicationOnCreate(Application application);

    void onPause();

    void onResume();

    void onDestroy();

    /**
     * Returns a boolean, unlike the other activity hooks. Its meaning is left to each plugin.
     */
    boolean onBackPressed();

    void loadAdSource(ConfigStore config);

    void loadAD(AdParam adParam);

    void checkAD(AdParam adParam);

    /**
     * Only openAD also gets an AdHostBridge.
     */
    void openAD(AdParam adParam, AdHostBridge host);

    void closeAD(AdParam adParam);

    void clearTimeOutAd(AdParam adParam);
}
