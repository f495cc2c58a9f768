/*
 * Converts between dp, px and sp using the density values of the context's display metrics.
 */
package app.util.display;

import android.content.Context;

/** dp to pixels for the code-built dialogs. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values half up. For example, 10dp at
        // density 2.75 is 27.5 + 0.5, which becomes 28. Negative values truncate toward zero
        // instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        // Uses the same rounding as dpToPx.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToSp(Context context, float px) {
        // scaledDensity includes the user's font scale, and the result is not rounded.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
