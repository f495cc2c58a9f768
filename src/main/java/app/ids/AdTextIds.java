/*
 * Holds one compile-time int constant, inlined wherever code reads it.
 */
package app.ids;

public final class AdTextIds {
    public static final int adButtonTextId = 2131886955;
}
