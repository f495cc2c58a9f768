package app.rating;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.files.PackageUtils;

/** The app's version as the launch splash shows it (SplashFragment.showAppVersion). */
public final class RatePromptUtil {
    private RatePromptUtil() {
    }

    // The version name as a number; 0 when it is not one.
    public static float getRateDelay(Context context) {
        try {
            return Float.parseFloat(PackageUtils.INSTANCE.getOwnVersionName(context));
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    public static int getPromptCount(Context context) {
        try {
            return info(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static PackageInfo info(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
