package app.core.sdk.wallpaper;

import android.content.Context;

/** Stand-in for the wallpaper SDK's live-wallpaper helper: no wallpaper service, nothing to set. */
public final class WallpaperHelper {
    public static void gotoSetWallpaper(Context context) {
    }

    public static boolean isServiceAlive(Context context) {
        return false;
    }
}
