package app.guard.strings.codec.impl;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class SecondaryDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("SecondaryDecoder", data, key);
    }
}
