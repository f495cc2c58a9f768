package app.timesync;

import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

/**
 * The app's usage clocks: the time passed since its first start (kept in MMKV) and the time in use in this
 * process (milliseconds since the timer was made).
 */
public final class UsageTimer {
    private static final UsageTimer instance = new UsageTimer();
    private static final String KEY_FIRST_START = "usage_first_start";
    private final long startElapsed = SystemClock.elapsedRealtime();
    // the clocks when this process's timer was made (no server time)
    private final TimeRecord sessionRecord = new TimeRecord(0L, System.currentTimeMillis(), startElapsed);

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return instance;
    }

    public final TimeRecord getSessionRecord() {
        return sessionRecord;
    }

    public final long getSessionElapsed() {
        return SystemClock.elapsedRealtime() - startElapsed;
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
