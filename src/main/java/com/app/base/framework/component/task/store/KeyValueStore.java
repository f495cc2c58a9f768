/*
 * Stores boolean flags in the private preference file "kv" of the application that AppContext
 * holds, through the one shared instance.
 */
package com.app.base.framework.component.task.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

/** The app's key-value settings. */
public final class KeyValueStore {
    private static final KeyValueStore instance = new KeyValueStore();

    public static KeyValueStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getApplication().getSharedPreferences("kv", Context.MODE_PRIVATE);
    }

    public final void put(String key, boolean value) {
        // apply() writes to disk in the background, but a read made right after already sees the
        // new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public final boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }
}
