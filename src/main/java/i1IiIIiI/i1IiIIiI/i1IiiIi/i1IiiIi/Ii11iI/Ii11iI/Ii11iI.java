/*
 * Nine static getters. Each returns HiddenStrings.placeholder, called with "Ii11iI." and the
 * getter's own name, an empty byte array and 0.
 */
package i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI;

import app.strings.HiddenStrings;

/** Hidden strings by getter: each gives a placeholder (HiddenStrings) from its name; decodes nothing. */
public final class Ii11iI {
    /**
     * Private, so the class is only used through its static getters.
     */
    private Ii11iI() {
    }

    /**
     * Getters differ only in the label they pass. A new one needs its own label, or two would
     * return the same placeholder.
     */
    public static String i1II1I1() {
        return HiddenStrings.placeholder("Ii11iI.i1II1I1", new byte[0], 0);
    }

    public static String i1II1IiI() {
        return HiddenStrings.placeholder("Ii11iI.i1II1IiI", new byte[0], 0);
    }

    public static String i1IIIii() {
        return HiddenStrings.placeholder("Ii11iI.i1IIIii", new byte[0], 0);
    }

    public static String i1i1II1() {
        return HiddenStrings.placeholder("Ii11iI.i1i1II1", new byte[0], 0);
    }

    public static String iI1iIiI1() {
        return HiddenStrings.placeholder("Ii11iI.iI1iIiI1", new byte[0], 0);
    }

    public static String iIII11iI() {
        return HiddenStrings.placeholder("Ii11iI.iIII11iI", new byte[0], 0);
    }

    public static String iIIII11() {
        return HiddenStrings.placeholder("Ii11iI.iIIII11", new byte[0], 0);
    }

    public static String ii1II1i1() {
        return HiddenStrings.placeholder("Ii11iI.ii1II1i1", new byte[0], 0);
    }

    public static String iiII1II1() {
        return HiddenStrings.placeholder("Ii11iI.iiII1II1", new byte[0], 0);
    }
}
