package app.util.common;

import android.app.Application;
import android.content.Context;

import app.files.ProcessNames;

/** Whether code runs in the app's main process (its name has no ":suffix"). */
public final class ProcessChecker {
    private ProcessChecker() {
    }

    public static boolean isCurrentProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }

    public static boolean isMainProcess(Context context) {
        ProcessNames names = ProcessNames.INSTANCE;
        return !names.isSubProcessName(names.getCurrentProcessName());
    }
}
