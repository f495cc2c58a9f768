package app.util.common;

import app.strings.HiddenStrings;

import java.util.HashSet;

import org.json.JSONArray;

/** Event settings of the SDK: hours since the first start and the event names that must not be collected. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static final String KEY_FIRST = HiddenStrings.placeholder("ConfigManager", new byte[0], 1);
    private static final String KEY_BLOCKED = HiddenStrings.placeholder("ConfigManager", new byte[0], 2);
    private static final String KEY_CLOSE_STYLE = HiddenStrings.placeholder("ConfigManager", new byte[0], 3);
    private final HashSet<String> blocked = new HashSet<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public int getHours() {
        long first = PrefStore.getLong(KEY_FIRST, 0L);
        if (first == 0L) {
            first = System.currentTimeMillis();
            PrefStore.putLong(KEY_FIRST, first);
        }
        return (int) ((System.currentTimeMillis() - first) / 3600000L);
    }

    /** Which close button the interstitial shows: 0 the corner one, else the one by the ad mark. */
    public int getCloseStyle() {
        return PrefStore.getInt(KEY_CLOSE_STYLE, 0);
    }

    public boolean shouldBlock(String event) {
        return blocked.contains(event);
    }

    public void refresh() {
        blocked.clear();
        try {
            JSONArray names = new JSONArray(PrefStore.getString(KEY_BLOCKED, "[]"));
            for (int i = 0; i < names.length(); i++) {
                blocked.add(names.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
