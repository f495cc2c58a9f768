/*
 * Holds two identifier arrays and the indices that address their entries.
 */
package app.res.values;

@SuppressWarnings("unused")
public final class StyleableAttrs {

    public static final int attrIndexTwo = 2;

    public static final int attrIndexOne = 1;

    public static final int attrIndexZero = 0;


    /**
     * Indices into attrIdsShort. Index 1 here selects attrIdsFull's third value.
     */
    public static final int attrIndexZeroAlt = 0;

    public static final int attrIndexOneAlt = 1;


    public static final int[] attrIdsFull = { 16842755, 16842960, 16842961 };

    public static final int[] attrIdsShort = { 16842755, 16842961 };

}
