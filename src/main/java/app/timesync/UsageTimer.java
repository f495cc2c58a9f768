package app.timesync;

import app.sdk.feature.base.cache.store.AdLogger;

/** The app's usage clock: the time passed since its first start, kept in the KV store. */
public final class UsageTimer {
    private static final UsageTimer instance = new UsageTimer();
    private static final String KEY_FIRST_START = "usage_first_start";

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return instance;
    }

    public final long getLastElapsed() {
        long first = AdLogger.INSTANCE.getLong(KEY_FIRST_START, 0L);
        if (first == 0L) {
            first = System.currentTimeMillis();
            AdLogger.INSTANCE.putLong(KEY_FIRST_START, first);
        }
        return System.currentTimeMillis() - first;
    }
}
