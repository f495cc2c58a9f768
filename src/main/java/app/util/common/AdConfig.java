package app.util.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.gg.sdk.core.SdkManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/** Settings of the game SDK kept in SharedPreferences files, and maps of pending orders kept as JSON. */
public final class AdConfig {
    private AdConfig() {
    }

    private static SharedPreferences prefs(String file) {
        return SdkManager.getInstance().getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static int getInt(String file, String key, int def) {
        return prefs(file).getInt(key, def);
    }

    public static void setInt(String file, String key, int value) {
        prefs(file).edit().putInt(key, value).apply();
    }

    public static void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    public static void saveMap(String key, Map<String, JSONObject> map) {
        prefs("sdk_prefs").edit().putString(key, new JSONObject(map).toString()).apply();
    }

    public static Map<String, HashMap<String, String>> readMap(String key) {
        HashMap<String, HashMap<String, String>> result = new HashMap<>();
        try {
            JSONObject json = new JSONObject(prefs("sdk_prefs").getString(key, "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String name = keys.next();
                JSONObject item = json.getJSONObject(name);
                HashMap<String, String> values = new HashMap<>();
                for (Iterator<String> k = item.keys(); k.hasNext(); ) {
                    String field = k.next();
                    values.put(field, item.getString(field));
                }
                result.put(name, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
