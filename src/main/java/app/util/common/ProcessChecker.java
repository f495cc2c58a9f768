package app.util.common;

import android.content.Context;

import app.files.ProcessNames;

/** Whether the running process is the app's main process (its name has no ":suffix"). */
public final class ProcessChecker {
    public static boolean isMainProcess(Context context) {
        ProcessNames names = ProcessNames.INSTANCE;
        return !names.isSubProcessName(names.getCurrentProcessName());
    }
}
