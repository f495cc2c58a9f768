/*
 * Provides typed get and put access to one SharedPreferences file, sdk_prefs, of the application
 * held by SdkManager. getMMKV returns MMKV's default instance, which is a separate store from that
 * file.
 */
package app.util.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.gg.sdk.core.SdkManager;

/** The SDK's key-value store: one SharedPreferences file of the application that SdkManager was started with. */
public final class PrefStore {
    private PrefStore() {
    }

    private static SharedPreferences prefs() {
        // The file is looked up on every call, so every method here requires SdkManager to be
        // holding its application already.
        return SdkManager.getInstance().getApplication().getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value even before the write has finished.
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static com.tencent.mmkv.MMKV getMMKV() {
        // Values written through the put methods are not visible here, because MMKV keeps its own
        // storage.
        return com.tencent.mmkv.MMKV.defaultMMKV();
    }
}
