/*
 * Reads and writes int and string values in a private SharedPreferences file named by the caller,
 * opened through the SDK manager's context. It also turns a flat JSON object into a map of
 * strings.
 */
package app.core.base.util.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.network.options.SdkManager;

/** Values kept in a named SharedPreferences file of the app. */
public final class PrefUtils {
    private PrefUtils() {
    }

    private static SharedPreferences prefs(String file) {
        return SdkManager.getInstance().getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static int getInt(String file, String key, int def) {
        return prefs(file).getInt(key, def);
    }

    public static void putInt(String file, String key, int value) {
        // apply saves to disk in the background, so the call returns before the write is stored,
        // though a read right after still sees the new value.
        prefs(file).edit().putInt(key, value).apply();
    }

    public static String getString(String file, String key, String def) {
        return prefs(file).getString(key, def);
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    public static HashMap<String, String> parseMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns each value into text, so the number 5 becomes "5" and a nested
                // object becomes its JSON text.
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
        }
        // Invalid or null JSON gives an empty map rather than an exception.
        return map;
    }
}
