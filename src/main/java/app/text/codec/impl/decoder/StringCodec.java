package app.text.codec.impl.decoder;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringCodec {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringCodec", data, key);
    }
}
