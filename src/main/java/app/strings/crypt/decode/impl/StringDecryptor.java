package app.strings.crypt.decode.impl;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringDecryptor {
    public static String decrypt(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecryptor", data, key);
    }
}
