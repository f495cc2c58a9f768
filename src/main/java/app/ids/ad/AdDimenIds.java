/*
 * Holds one compile-time int constant, inlined wherever code reads it.
 */
package app.ids.ad;

public final class AdDimenIds {
    public static final int adDimenId = 2131492895;
}
