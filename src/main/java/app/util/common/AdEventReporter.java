package app.util.common;

import android.util.Log;

/** Log of the ad impression counters (ImpressionManager). */
public final class AdEventReporter {
    public static final AdEventReporter INSTANCE = new AdEventReporter();

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
