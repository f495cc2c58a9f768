/*
 * Reads values from the application's manifest meta-data, rounds division results, and hands
 * window setup to AdManager. Every lookup failure comes back as "", never as null.
 */
package app.util.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads the application's manifest meta-data. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    // the SDK's pages keep the system bars hidden
    public static void setupWindow(android.app.Activity activity) {
        app.config.remote2.AdManager.getInstance().hideSystemUi(activity);
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf converts meta-data of any type to text. For example, an integer
                // value 123 becomes "123".
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when there is no meta-data bundle, when the key is absent, or when the package
        // lookup fails.
        return "";
    }

    public static String getStringValue(Context context, String key) {
        return getMetaData(context, key);
    }

    // a / b rounded to the given number of decimals
    public static double calcRatio(double a, double b, int scale) {
        // Rounds half up. For example, calcRatio(2, 3, 2) takes 0.666… to 0.67. When b is 0, a / b
        // is infinite or NaN, which the BigDecimal constructor rejects with an exception.
        return new java.math.BigDecimal(a / b).setScale(scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    public static double calcRatio(int a, int b, int scale) {
        // The ints are widened before dividing, so 1 and 4 give 0.25 instead of integer division's
        // 0.
        return calcRatio((double) a, (double) b, scale);
    }
}
