/*
 * Three hidden-string decoders with the same signature: the outer class and the two nested ones
 * pass data and key to HiddenStrings under their own labels, so the same key gives a different
 * result in each.
 */
package app.encoding;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class EncodedStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("EncodedStringDecoder", data, key);
    }

    /**
     * Uses the label StringDecoder.
     */
    public static final class StringDecoder {
        public static String decode(byte[] data, int key) {
            return HiddenStrings.placeholder("StringDecoder", data, key);
        }
    }

    /**
     * Uses the label StringDecoder2.
     */
    public static final class StringDecoder2 {
        public static String decode(byte[] data, int key) {
            return HiddenStrings.placeholder("StringDecoder2", data, key);
        }
    }
}
