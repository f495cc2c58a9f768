/*
 * Holds one compile-time int constant, inlined wherever code reads it.
 */
package app.ids.ad;

public final class AdStringIds {
    public static final int adStringId = 2131886366;
}
