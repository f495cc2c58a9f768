package app.encoding;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class AlternateStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("AlternateStringDecoder", data, key);
    }
}
