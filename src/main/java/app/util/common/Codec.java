package app.util.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The order server's parameter coding: URL-safe Base64 of UTF-8 text. */
public final class Codec {
    private Codec() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
