package app.device;

import android.os.Build;

/** Phone brand checks for the activity tracker: OPPO ROMs need a pause after finishing activities. */
public final class BrandDetector {
    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean needsDelay() {
        return isOppo();
    }
}
