/*
 * Holds one dimension resource id as a constant set in the static initializer.
 */
package app.res.ids;

public final class DimenResIds {
    public static final int resourceId;

    static {
        resourceId = 2131099734;
    }
}
