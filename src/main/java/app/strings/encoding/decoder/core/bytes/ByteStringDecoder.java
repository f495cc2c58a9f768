package app.strings.encoding.decoder.core.bytes;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class ByteStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("ByteStringDecoder", data, key);
    }
}
