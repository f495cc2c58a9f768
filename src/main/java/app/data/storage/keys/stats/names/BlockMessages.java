package app.data.storage.keys.stats.names;

import app.strings.HiddenStrings;

/** Hidden KV-store keys of the lock-screen show counts the console reads: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    private static String key(int key) {
        return HiddenStrings.placeholder("CountKeyBlockMessages", new byte[]{}, key);
    }

    public static String getLtlcKey() {
        return key(0);
    }

    public static String getUltcKey() {
        return key(1);
    }

    public static String getHtlcKey() {
        return key(2);
    }

    public static String getBatteryKey() {
        return key(3);
    }

    public static String getBatteryChangeCountKey() {
        return key(4);
    }

    public static String getChargeKey() {
        return key(5);
    }
}
