package app.device;

import android.os.Build;

/**
 * Phone brand checks for the activity tracker (OPPO ROMs need a pause after finishing activities) and for the
 * per-brand switches of the ad config (app.core.sdk.inject.ads.config.AdConsumer).
 */
public final class BrandDetector {
    /** The phone's brand as the system reports it. */
    public static final class SystemPropertyReader {
        public String getName() {
            return Build.MANUFACTURER;
        }
    }

    public static SystemPropertyReader getSystemPropertyReader() {
        return new SystemPropertyReader();
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean needsDelay() {
        return isOppo();
    }
}
