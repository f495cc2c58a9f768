package app.crypto;

import android.os.Build;

/** Android version checks. */
public final class VersionChecker {
    public static final VersionChecker INSTANCE = new VersionChecker();

    private VersionChecker() {
    }

    public final boolean isAbove30() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
