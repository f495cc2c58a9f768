package ad.core.app.network.facade;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/** Gives the placeholder view that fills the splash layout while no ad view is there. */
public final class AdManagerFacade {
    public static final AdManagerFacade INSTANCE = new AdManagerFacade();

    public static AdManagerFacade getInstance() {
        return INSTANCE;
    }

    public boolean useDefaults() {
        return true;
    }

    public View getViewWithDefaults(Activity activity, boolean defaults) {
        FrameLayout view = new FrameLayout(activity);
        if (defaults) {
            view.setBackgroundColor(0xFFFFFFFF);
        }
        return view;
    }
}
