/*
 * A process-wide holder for one Activity reference: setActivity replaces it and getActivity
 * returns the last one set, or null before any set.
 */
package app.channel.util.host.context;

import android.app.Activity;

/** The game's activity, set when the game screen starts. */
public final class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder();
    private Activity activity;

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
