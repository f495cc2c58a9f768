package app.util.common;

import android.app.Application;
import android.content.Context;

/** Whether code runs in the app's main process. */
public final class ProcessChecker {
    private ProcessChecker() {
    }

    public static boolean isCurrentProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
