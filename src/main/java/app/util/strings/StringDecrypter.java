package app.util.strings;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringDecrypter {
    public static String decrypt(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecrypter", data, key);
    }
}
