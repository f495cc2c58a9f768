package app.strings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class PrimaryStringDecoder {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("PrimaryStringDecoder", data, key);
    }
}
