package security.strings;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class Decoder {
    public static String decrypt(byte[] data, int key) {
        return HiddenStrings.placeholder("Decoder", data, key);
    }
}
