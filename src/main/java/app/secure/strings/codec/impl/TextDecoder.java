package app.secure.strings.codec.impl;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class TextDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("TextDecoder", data, key);
    }
}
