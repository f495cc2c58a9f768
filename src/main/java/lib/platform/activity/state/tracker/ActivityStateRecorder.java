package lib.platform.activity.state.tracker;

import android.content.Context;

/** Records in the app's preferences whether an activity has finished. */
public final class ActivityStateRecorder {
    private ActivityStateRecorder() {
    }

    public static void record(Context context, Class<?> activity, boolean finished) {
        context.getSharedPreferences("activity_state", Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getName(), finished).apply();
    }
}
