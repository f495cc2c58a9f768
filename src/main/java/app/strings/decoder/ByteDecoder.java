package app.strings.decoder;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class ByteDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("ByteDecoder", data, key);
    }
}
