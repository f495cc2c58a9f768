/*
 * Reads the system status_bar_height dimension in pixels and gives 0 when the framework has no
 * such resource.
 */
package sdk.core.util.common.tools;

import android.content.Context;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
