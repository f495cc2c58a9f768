package app.core.text.codec.decode;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringUnmasker {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringUnmasker", data, key);
    }
}
