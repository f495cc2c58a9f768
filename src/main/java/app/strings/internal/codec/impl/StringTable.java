package app.strings.internal.codec.impl;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringTable {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringTable", data, key);
    }
}
