/*
 * Reports the screen size in pixels from the display metrics of the context's resources.
 */
package app.util.common;

import android.content.Context;
import android.util.DisplayMetrics;

/** The device's screen, in px. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static AdSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The width and height follow the resources' current configuration, so they swap when the
        // orientation changes.
        return new AdSize(metrics.widthPixels, metrics.heightPixels);
    }
}
