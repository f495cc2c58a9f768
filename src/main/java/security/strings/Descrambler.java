package security.strings;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class Descrambler {
    public static String descramble(byte[] data, int key) {
        return HiddenStrings.placeholder("Descrambler", data, key);
    }
}
