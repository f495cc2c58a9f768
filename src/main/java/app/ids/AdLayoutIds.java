/*
 * Holds three compile-time int constants, inlined wherever code reads them.
 */
package app.ids;

public final class AdLayoutIds {
    public static final int adLayoutId = 2131492924;

    public static final int adCompactLayoutId = 2131493344;

    public static final int adLottieLayoutId = 2131492934;
}
