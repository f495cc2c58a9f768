package app.security.text.runtime.codec;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringCipher {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringCipher", data, key);
    }
}
