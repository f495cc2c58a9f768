package tracking.core.util.errors;

import android.util.Log;

/** Reports a caught error to the log under its tag. */
public final class AdError2 {
    private AdError2() {
    }

    public static void report(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
