package app.strings;

/**
 * The one rule of every hidden-string decoder: the string is a placeholder built from the decoder's name, the key
 * and the bytes, so equal calls give equal strings and other keys other strings. Nothing is decoded.
 */
public final class HiddenStrings {
    private HiddenStrings() {
    }

    public static String placeholder(String decoder, byte[] data, int key) {
        StringBuilder text = new StringBuilder(decoder).append('_').append(key);
        for (byte b : data) {
            text.append('_').append(b & 0xff);
        }
        return text.toString();
    }
}
