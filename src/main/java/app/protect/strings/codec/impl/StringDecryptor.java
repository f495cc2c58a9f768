package app.protect.strings.codec.impl;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringDecryptor {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecryptor", data, key);
    }
}
