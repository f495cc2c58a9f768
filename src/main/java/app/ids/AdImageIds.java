/*
 * Holds one compile-time int constant, inlined wherever code reads it.
 */
package app.ids;

public final class AdImageIds {
    public static final int adImageId = 2131820983;
}
