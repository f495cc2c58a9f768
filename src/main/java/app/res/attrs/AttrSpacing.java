/*
 * Declares two int constants, paddingAttr and marginAttr, fixed at compile time.
 */
package app.res.attrs;

public final class AttrSpacing {
    public static final int paddingAttr = 0x7f090148;
    public static final int marginAttr = 0x7f0905f3;
}
