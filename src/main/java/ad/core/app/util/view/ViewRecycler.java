/*
 * Activity view helpers. isLandscape checks the current configuration's orientation. recycle
 * detaches a view from a ViewGroup parent and, if the view is itself a ViewGroup, removes all its
 * children; a null view is ignored.
 */
package ad.core.app.util.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

public final class ViewRecycler {
    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Takes a view that is done with out of its parent and empties it. */
    public static void recycle(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }
}
