package app.timesync;

import com.tencent.mmkv.MMKV;

/** The app's usage clock: the time passed since its first start, kept in MMKV. */
public final class UsageTimer {
    private static final UsageTimer instance = new UsageTimer();
    private static final String KEY_FIRST_START = "usage_first_start";

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return instance;
    }

    public final long getLastElapsed() {
        long first = MMKV.defaultMMKV().decodeLong(KEY_FIRST_START, 0L);
        if (first == 0L) {
            first = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(KEY_FIRST_START, first);
        }
        return System.currentTimeMillis() - first;
    }
}
