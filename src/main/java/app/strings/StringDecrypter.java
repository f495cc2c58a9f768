package app.strings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringDecrypter {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecrypter", data, key);
    }
    public static String decrypt(byte[] data, int key) {
        return HiddenStrings.placeholder("StringDecrypter", data, key);
    }
}
