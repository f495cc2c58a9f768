/*
 * Pairs a one-element identifier array with the index of its only entry.
 */
package app.res.ids3;

@SuppressWarnings("unused")
public final class StyleableIds {


    public static final int attrIndexZero = 0;

    public static final int[] styleableIds = { 2130968934 };

}
