package app.strings.codec.text.decode;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class AltStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("AltStringDecoder", data, key);
    }
}
