/*
 * Exposes one fixed int constant, itemLayout, for other code to reference.
 */
package app.databinding4;

public final class LayoutIds {
    public static final int itemLayout= 2131820545;
}
