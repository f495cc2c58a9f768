package app.util.text.codec.decoder;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class EncodedStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("EncodedStringDecoder", data, key);
    }
}
