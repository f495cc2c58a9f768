package i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI;

import app.strings.HiddenStrings;

/** Hidden-string decoder: gives a placeholder (HiddenStrings); decodes nothing. */
public final class Ii11iI {
    public static String Ii11iI(byte[] data, int key) {
        return HiddenStrings.placeholder("Ii11iI", data, key);
    }
}
