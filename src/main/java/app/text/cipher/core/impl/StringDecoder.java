package app.text.cipher.core.impl;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecoder", data, key);
    }
}
