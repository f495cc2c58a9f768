/*
 * Reads typed values from the params map of the config data held by ConfigRepository's current
 * response. Each lookup goes through getParams, which fetches the response again on every call, so
 * values follow whatever response the repository holds at that moment. A missing config, a missing
 * key or a value that cannot be parsed falls back to an empty string, an empty array or the
 * caller's default. sHost is a separate mutable host string, seeded from BlockMessages and changed
 * only through setSHost.
 */
package app.lockscreen.keys;

import app.config.repository.ConfigRepository;
import app.update.config.ApiResponse;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.appcore.base.common.constants.BlockMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    private static String sHost;

    static {
        sHost = BlockMessages.INSTANCE.getDefaultHost();
    }

    private RemoteConfig() {
    }

    public static final String getSHost() {
        return sHost;
    }

    public static void getSHost$annotations() {
    }

    public static final void setSHost(String str) {
        sHost = str;
    }

    public final String get(String key) {
        Map<String, String> params = getParams();
        if (params != null) {
            String str2 = params.get(key);
            if (str2 != null) {
                return str2;
            }
        }
        // A missing config, missing params and a missing key all return an empty string, so
        // callers cannot tell them apart from a value that is really empty.
        return "";
    }

    // Splits the comma-separated value and trims each entry.
    public final String[] getArray(String key) {
        CharSequence charSequence = get(key);
        if (charSequence == null || charSequence.length() == 0) {
            return new String[0];
        }
        // Empty parts are kept, e.g. "a, b,,c" gives a, b, an empty string and c after trimming.
        List<String> parts = StringsKt.split(charSequence, new char[]{','}, false, 0);
        if (parts == null || parts.isEmpty()) {
            return new String[0];
        }
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String str2 : parts) {
            collection.add(StringsKt.trim((CharSequence) str2).toString());
        }
        Object[] toArray = collection.toArray(new String[0]);
        return (String[]) toArray;
    }

    public final boolean getBool(String key, boolean def) {
        // Any nonzero integer counts as true; a value that is not an integer, such as "true",
        // falls back to def.
        return getInt(key, def ? 1 : 0) != 0;
    }

    public final int getInt(String key, int def) {
        Map<String, String> params = getParams();
        if (params != null) {
            String str2 = params.get(key);
            if (str2 != null) {
                boolean z = true;
                // An empty string skips parsing. Parse failures such as "1.5" or a value with
                // surrounding spaces are swallowed, and the method returns def.
                if (str2 == null || str2.length() == 0) {
                    z = false;
                }
                if (z) {
                    try {
                        return Integer.parseInt(str2);
                    } catch (Exception unused) {
                    }
                }
            }
        }
        return def;
    }

    // Entries that are not numbers become 0.
    public final int[] getIntArray(String key) {
        String[] array = getArray(key);
        boolean z = false;
        if (!(array == null || array.length == 0)) {
            z = true;
        }
        if (!z) {
            return new int[0];
        }
        int[] iArr = new int[array.length];
        int length = array.length;
        for (int i = 0; i < length; i++) {
            Integer parsed = StringsKt.toIntOrNull(array[i]);
            // e.g. "3, x, 7" gives {3, 0, 7}; getArray has already trimmed each entry, so the
            // spaces do not turn into zeros.
            iArr[i] = parsed != null ? parsed.intValue() : 0;
        }
        return iArr;
    }

    public final ConfigData getOlData() {
        ApiResponse<ConfigData> configResponse = ConfigRepository.Companion.getInstance().getConfigResponse();
        if (configResponse != null) {
            return configResponse.getData();
        }
        return null;
    }

    /**
     * Synchronized on the singleton instance, but the lock covers only the fetch; the returned map
     * is the same object ConfigData holds.
     */
    public final synchronized Map<String, String> getParams() {
        Map<String, String> map;
        ConfigData olData = getOlData();
        if (olData != null) {
            map = olData.getParams();
        } else {
            map = null;
        }
        return map;
    }
}
