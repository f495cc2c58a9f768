package app.util.text.crypt.decode;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class DecodeUtils {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("DecodeUtils", data, key);
    }
}
