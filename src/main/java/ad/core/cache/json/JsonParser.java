package ad.core.cache.json;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** Reads a flat JSON object command into its key/value strings (empty for bad input). */
public final class JsonParser {
    public static HashMap<String, String> parse(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            // not a JSON object
        }
        return map;
    }
}
