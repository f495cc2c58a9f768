package app.job.core.check;

import android.content.Context;
import android.os.UserManager;

/** Scheduling is blocked while the user is locked (direct boot): persisted jobs can't be stored then. */
public final class SchedulingGuard {
    private SchedulingGuard() {
    }

    public static boolean isSchedulingBlocked(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && !userManager.isUserUnlocked();
    }
}
