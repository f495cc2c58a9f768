/*
 * Holds two compile-time int constants, inlined wherever code reads them.
 */
package app.ids.ad;

public final class AdStyleIds {
    public static final int adStyleId = 2131297814;

    public static final int adStyleAltId = 2131297815;
}
