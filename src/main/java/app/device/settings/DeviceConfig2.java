/*
 * Pay order record that round-trips through a string map: the map constructor reads ten entries
 * and toMap writes the same ten back, both using the KEYS table built once when the class loads.
 * Numbers pass through number and texts through text, so an absent or malformed entry becomes 0 or
 * an empty string instead of failing. weight and state are not in the map, so both come back as 0
 * after a round trip.
 */
package app.device.settings;

import app.data.DataRecord;
import app.strings.HiddenStrings;

import java.util.HashMap;

/**
 * A pay order between the game, PayManager and the pay plugins: goods index (endIndex), price (count), channel
 * (level), summary and description (label), its result (errorCode, detail) and the trade id (message).
 */
public class DeviceConfig2 extends DataRecord {
    /**
     * Ten map keys. The constructor and toMap must use the same index for a field, e.g. index 6
     * for errorCode in both.
     */
    private static final String[] KEYS = new String[10];
    public int endIndex, level, weight, errorCode, type, state;
    public String message = "", summary = "", detail = "", title = "";

    static {
        for (int i = 0; i < KEYS.length; i++) {
            KEYS[i] = HiddenStrings.placeholder("DeviceConfig2", new byte[0], i);
        }
    }

    public DeviceConfig2() {
    }

    public DeviceConfig2(HashMap<String, String> map) {
        endIndex = number(map.get(KEYS[0]));
        count = number(map.get(KEYS[1]));
        level = number(map.get(KEYS[2]));
        label = text(map.get(KEYS[3]));
        summary = text(map.get(KEYS[4]));
        message = text(map.get(KEYS[5]));
        errorCode = number(map.get(KEYS[6]));
        detail = text(map.get(KEYS[7]));
        title = text(map.get(KEYS[8]));
        type = number(map.get(KEYS[9]));
    }

    /**
     * parseInt throws on null, on empty or non-numeric text and on values beyond int range, and
     * every case is caught: "12" gives 12, while "12a" and null give 0.
     */
    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Ints are written as decimal text, e.g. errorCode -3 as "-3". Text fields go in as they
     * stand, so a field set to null through its setter becomes a null map value.
     */
    public static HashMap<String, String> toMap(DeviceConfig2 order) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEYS[0], "" + order.endIndex);
        map.put(KEYS[1], "" + order.count);
        map.put(KEYS[2], "" + order.level);
        map.put(KEYS[3], order.label);
        map.put(KEYS[4], order.summary);
        map.put(KEYS[5], order.message);
        map.put(KEYS[6], "" + order.errorCode);
        map.put(KEYS[7], order.detail);
        map.put(KEYS[8], order.title);
        map.put(KEYS[9], "" + order.type);
        return map;
    }

    public int getEndIndex() { return endIndex; }
    public void setEndIndex(int endIndex) { this.endIndex = endIndex; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getWeight() { return weight; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setType(int type) { this.type = type; }
    public void setState(int state) { this.state = state; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public void setDetail(String detail) { this.detail = detail; }
    public void setTitle(String title) { this.title = title; }
}
