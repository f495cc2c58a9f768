package app.util.common;

import android.util.Base64;

/** The bundled config's coding: Base64. */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static byte[] convert(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
