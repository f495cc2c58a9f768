/*
 * Keeps tracking identifiers and a list of named records in static fields, mirrors each change
 * into PrefStore, and builds the parameter map for a report event. load restores the fields from
 * storage, onEvent routes incoming messages to applyUpdate, which changes fields and records and
 * persists them through saveString, and report reads the same fields to send an event through
 * EventTracker. Before records are sent, purgeExpired compares each record's stored three-part
 * value with the formatted server time and drops the ones that are behind it. All state is static,
 * so every caller shares one copy.
 */
package app.analytics.tracker;

import android.os.Build;
import android.text.TextUtils;

import app.analytics.config.ReportParams;
import app.analytics.config.TimeSync;
import app.strings.decoder.ByteStringDecoder;
import app.strings.decoder.StringDecoder;
import app.util.common.Logger;
import app.util.common.PrefStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance methods read and write only the static fields, so state written through one instance is
 * visible through every other instance and through the static methods.
 */
public class SessionCache {
    public static SessionCache instance;
    public static String userId = "";
    public static String sessionId = "";
    public static String deviceId = "";
    /**
     * JSON objects holding a name and three parameter strings; applyUpdate keeps at most one
     * object per name and saves the whole array after each change. It stays null until load parses
     * stored text or applyUpdate creates it.
     */
    public static JSONArray records;
    /**
     * Set on the first purge that finds a non-zero server time, so records are purged at most once
     * per process.
     */
    public static boolean cleaned = false;
    public static String channel = "";

    /**
     * Created lazily on the first call.
     */
    public static SessionCache getInstance() {
        if (instance == null) {
            instance = new SessionCache();
        }
        return instance;
    }

    /**
     * Once the server time is known, removes cached records whose date lies before the current server date.
     */
    public static void purgeExpired() {
        // A zero server time means the time is not known yet; returning before cleaned is set lets
        // a later call try again.
        if (TimeSync.getInstance().getServerDate().getTime() == 0) {
            return;
        }

        if (!cleaned) {
            cleaned = true;
            if (records != null && records.length() > 0) {
                // Records without the checked key are kept as they are.
                for (int i = 0; i < records.length(); i++) {
                    try {
                        JSONObject obj = (JSONObject) records.get(i);
                        if (obj.has(StringDecoder.decode(new byte[]{}, 223))) {
                            String[] originParts = obj.getString(ByteStringDecoder.decode(new byte[]{}, 136))
                                    .split(ByteStringDecoder.decode(new byte[]{}, 61));
                            Date now = new Date(TimeSync.getInstance().getServerDate().getTime());
                            String nowTime = new SimpleDateFormat(ByteStringDecoder.decode(new byte[]{}, 139)).format(now);
                            String[] nums = nowTime.split(StringDecoder.decode(new byte[]{}, 145));
                            // Compares the three parts in order, as in a lexicographic comparison:
                            // current parts 5,3,1 against stored 5,2,9 have equal first parts and
                            // 3 > 2, so the record is removed. Equal parts in all three positions
                            // keep it. JSONArray.remove exists only from API 19, so older devices
                            // keep every record.
                            if ((Integer.parseInt(nums[0]) > Integer.parseInt(originParts[0]) ||
                                (Integer.parseInt(nums[0]) == Integer.parseInt(originParts[0])
                                        && Integer.parseInt(nums[1]) > Integer.parseInt(originParts[1])) ||
                                (Integer.parseInt(nums[0]) == Integer.parseInt(originParts[0])
                                        && Integer.parseInt(nums[1]) == Integer.parseInt(originParts[1])
                                        && Integer.parseInt(nums[2]) > Integer.parseInt(originParts[2]))) && Build.VERSION.SDK_INT >= 19) {
                                records.remove(i);
                                // Steps back so the element that moved into slot i after the
                                // removal is not skipped.
                                i--;
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Handles three independent sections of one message, each applied only when its marker key is
     * present. A non-string value causes a ClassCastException, which is caught below, so sections
     * applied earlier stay in effect and later ones are skipped.
     */
    public static void applyUpdate(Map<String, Object> message) {
        try {
            if (message.containsKey(ByteStringDecoder.decode(new byte[]{}, 250))) {
                deviceId = (String) message.get(StringDecoder.decode(new byte[]{}, 73));
                saveString(ByteStringDecoder.decode(new byte[]{}, 184), deviceId);
            }

            // The second value is stored in sessionId, userId or channel, depending on which of
            // three names the first value matches; any other name is ignored.
            if (message.containsKey(StringDecoder.decode(new byte[]{}, 187))) {
                String key = (String) message.get(ByteStringDecoder.decode(new byte[]{}, 86));
                String val = (String) message.get(ByteStringDecoder.decode(new byte[]{}, 51));
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 83), key)) {
                    sessionId = val;
                    saveString(ByteStringDecoder.decode(new byte[]{}, 18), sessionId);
                } else if (TextUtils.equals(ByteStringDecoder.decode(new byte[]{}, 90), key)) {
                    userId = val;
                    saveString(ByteStringDecoder.decode(new byte[]{}, 103), userId);
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 7), key)) {
                    channel = val;
                    saveString(ByteStringDecoder.decode(new byte[]{}, 195), channel);
                }
            }

            if (message.containsKey(StringDecoder.decode(new byte[]{}, 29))) {
                String eventName = (String) message.get(ByteStringDecoder.decode(new byte[]{}, 67));
                String param1 = "";
                String param3 = "";
                String param2 = "";
                if (message.containsKey(StringDecoder.decode(new byte[]{}, 96))) {
                    param1 = (String) message.get(StringDecoder.decode(new byte[]{}, 135));
                }
                if (message.containsKey(StringDecoder.decode(new byte[]{}, 135))) {
                    param2 = (String) message.get(StringDecoder.decode(new byte[]{}, 137));
                }
                if (message.containsKey(StringDecoder.decode(new byte[]{}, 201))) {
                    param3 = (String) message.get(ByteStringDecoder.decode(new byte[]{}, 208));
                }

                // Update the record with the same name if present, otherwise append a new one
                boolean shouldAppend = true;
                // Only the first record with a matching name is updated. When records is non-null
                // but empty, no loop runs and the new object is appended.
                if (records != null && records.length() > 0) {
                    for (int j = 0; j < records.length(); j++) {
                        JSONObject obj = (JSONObject) records.get(j);
                        if (obj.has(ByteStringDecoder.decode(new byte[]{}, 125)) &&
                                TextUtils.equals(obj.getString(StringDecoder.decode(new byte[]{}, 170)), eventName)) {
                            obj.put(ByteStringDecoder.decode(new byte[]{}, 1), eventName);
                            obj.put(StringDecoder.decode(new byte[]{}, 245), param1);
                            obj.put(StringDecoder.decode(new byte[]{}, 151), param2);
                            obj.put(ByteStringDecoder.decode(new byte[]{}, 143), param3);
                            shouldAppend = false;
                            break;
                        }
                    }
                } else {
                    if (records == null) {
                        records = new JSONArray();
                    }
                }
                if (shouldAppend) {
                    JSONObject obj = new JSONObject();
                    obj.put(ByteStringDecoder.decode(new byte[]{}, 147), eventName);
                    obj.put(ByteStringDecoder.decode(new byte[]{}, 206), param1);
                    obj.put(StringDecoder.decode(new byte[]{}, 180), param2);
                    obj.put(ByteStringDecoder.decode(new byte[]{}, 246), param3);
                    records.put(obj);
                }
                // The full array is rewritten on every update, whether a record was updated or
                // appended.
                saveString(StringDecoder.decode(new byte[]{}, 194), records.toString());
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Null or empty values are never written, so a stored value cannot be cleared this way and
     * comes back after the next load.
     */
    public static void saveString(String key, String val) {
        if (!TextUtils.isEmpty(val)) {
            PrefStore.putString(key, val);
        }
    }

    /**
     * Packs the duration as a boxed Integer together with the two strings into a new map.
     */
    public HashMap<String, Object> buildParams(int duration, String uuid, String sessionUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(ByteStringDecoder.decode(new byte[]{}, 132), duration);
        map.put(ByteStringDecoder.decode(new byte[]{}, 232), uuid);
        map.put(StringDecoder.decode(new byte[]{}, 154), sessionUrl);
        return map;
    }

    /**
     * Missing keys load as empty strings. The stored record text is parsed only when it is
     * non-empty. A parse failure is logged and leaves records unchanged, possibly null.
     */
    public void load() {
        deviceId = PrefStore.getString(ByteStringDecoder.decode(new byte[]{}, 176), "");
        sessionId = PrefStore.getString(ByteStringDecoder.decode(new byte[]{}, 155), "");
        userId = PrefStore.getString(ByteStringDecoder.decode(new byte[]{}, 197), "");
        channel = PrefStore.getString(StringDecoder.decode(new byte[]{}, 251), "");
        String historyCacheStr = PrefStore.getString(ByteStringDecoder.decode(new byte[]{}, 67), "");
        if (historyCacheStr.length() > 0) {
            try {
                records = new JSONArray(historyCacheStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * heavy is sent as its decimal string, and each identifier is added only when non-empty.
     */
    public void report(int heavy) {
        Logger.log(ByteStringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 136));

        HashMap params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 75), heavy + "");
        if (!TextUtils.isEmpty(deviceId)) {
            params.put(StringDecoder.decode(new byte[]{}, 18), deviceId);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            params.put(StringDecoder.decode(new byte[]{}, 244), sessionId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put(StringDecoder.decode(new byte[]{}, 157), userId);
        }
        if (!TextUtils.isEmpty(channel)) {
            params.put(ByteStringDecoder.decode(new byte[]{}, 59), channel);
        }
        if (records != null && records.length() > 0) {
            // The purge can remove records, so the length is checked again and the array is
            // attached only if records remain.
            purgeExpired();
            if (records.length() > 0)
                params.put(ByteStringDecoder.decode(new byte[]{}, 18), records.toString());
        }
        HashMap customMap = ReportParams.getInstance().extras;
        if (customMap != null && customMap.size() > 0) {
            // Extras are merged last, so any extra with a key already in params replaces that
            // value.
            params.putAll(customMap);
            Logger.log(ByteStringDecoder.decode(new byte[]{}, 251), ByteStringDecoder.decode(new byte[]{}, 173) + customMap.size());
        }
        EventTracker.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, 79), params);
    }

    /**
     * Events whose name matches none of the three names are ignored. The first branch only updates
     * deviceId; the other two names pass the whole message to applyUpdate.
     */
    public void onEvent(String name, Map<String, Object> message) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 97), name)) {
            if (message.containsKey(ByteStringDecoder.decode(new byte[]{}, 225))) {
                deviceId = (String) message.get(ByteStringDecoder.decode(new byte[]{}, 87));
                saveString(StringDecoder.decode(new byte[]{}, 81), deviceId);
            }
        }

        if (TextUtils.equals(ByteStringDecoder.decode(new byte[]{}, 148), name) ||
                TextUtils.equals(ByteStringDecoder.decode(new byte[]{}, 250), name)) {
            applyUpdate(message);
        }
    }

}
