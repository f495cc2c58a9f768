package ad.core.app.util.view;

import android.app.Activity;
import android.content.res.Configuration;

public final class ViewRecycler {
    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
