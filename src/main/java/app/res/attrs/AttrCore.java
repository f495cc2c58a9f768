/*
 * Declares a single int constant, coreAttr, fixed at compile time.
 */
package app.res.attrs;

public final class AttrCore {
    public static final int coreAttr = 0x7f080064;
}
