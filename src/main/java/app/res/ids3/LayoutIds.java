/*
 * Holds one compile-time integer constant used as a layout identifier.
 */
package app.res.ids3;

@SuppressWarnings("unused")
public final class LayoutIds {

    public static final int layoutId = 2130968925;
}
