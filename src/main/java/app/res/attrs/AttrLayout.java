/*
 * Declares a single int constant, layoutAttr, fixed at compile time.
 */
package app.res.attrs;

public final class AttrLayout {
    public static final int layoutAttr = 0x7f0c01dd;
}
