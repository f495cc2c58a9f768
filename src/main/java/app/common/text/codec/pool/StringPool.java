package app.common.text.codec.pool;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class StringPool {
    public static String decode(byte[] data, int key) {
        return HiddenStrings.placeholder("StringPool", data, key);
    }
}
