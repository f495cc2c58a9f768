/*
 * Holds one attribute resource id as a constant set in the static initializer.
 */
package app.res.ids;

public final class AttrResIds {
    public static final int resourceId;

    static {
        resourceId = 2130968815;
    }
}
