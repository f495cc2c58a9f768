package app.util.common;

import org.json.JSONObject;

/**
 * Reads values from JSON objects, with a default when the key is missing or null.
 */
public final class AdCore {
    private AdCore() {
    }

    public static String optString(JSONObject json, String key, String defaultValue) {
        return json == null || json.isNull(key) ? defaultValue : json.optString(key, defaultValue);
    }

    public static int optInt(JSONObject json, String key, int defaultValue) {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }
}
