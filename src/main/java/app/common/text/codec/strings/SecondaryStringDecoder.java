package app.common.text.codec.strings;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class SecondaryStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("SecondaryStringDecoder", data, key);
    }
}
