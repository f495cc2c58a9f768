package app.util.common;

import android.util.Base64;

/** Undoes one layer of the Base64 coding of the game's packed asset configuration. */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static byte[] transform(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
