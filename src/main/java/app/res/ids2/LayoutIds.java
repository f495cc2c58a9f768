/*
 * Declares a single int constant, layoutId, fixed at compile time.
 */
package app.res.ids2;

public final class LayoutIds {
    public static final int layoutId = 0x7f110104;
}
