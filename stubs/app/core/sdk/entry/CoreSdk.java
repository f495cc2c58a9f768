package app.core.sdk.entry;

import android.app.Activity;

/** Stand-in for the wallpaper SDK's entry point: not running, no version, no debug page. */
public final class CoreSdk {
    private static final CoreSdk instance = new CoreSdk();

    public static CoreSdk getInstance() {
        return instance;
    }

    public static boolean isHttpActivity(Activity activity) {
        return false;
    }

    public String dump() {
        return "";
    }

    public String getVersion() {
        return "";
    }

    public void fullInit() {
    }

    public void openDebugPage() {
    }

    public void quit() {
    }
}
