package app.strings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringDecoder {
    public static String StringDecoder(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecoder", data, key);
    }
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecoder", data, key);
    }
}
