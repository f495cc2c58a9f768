package app.timesync;

import android.os.SystemClock;

/** Counts how long the app has been in use in this process (milliseconds since the timer was made). */
public final class UsageTimer {
    private static final UsageTimer INSTANCE = new UsageTimer();
    private final long startElapsed = SystemClock.elapsedRealtime();

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return INSTANCE;
    }

    public final long getSessionElapsed() {
        return SystemClock.elapsedRealtime() - startElapsed;
    }

    public final long getLastElapsed() {
        return getSessionElapsed();
    }
}
