/*
 * Exposes one fixed int constant, viewId, for other code to reference.
 */
package app.databinding4;

public final class ViewIds {
    public static final int viewId= 2131296311;
}
