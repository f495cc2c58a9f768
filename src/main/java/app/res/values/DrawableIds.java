/*
 * Declares six drawable identifier constants with consecutive values, though the suffixes in their
 * names do not follow that order.
 */
package app.res.values;

@SuppressWarnings("unused")
public final class DrawableIds {

    public static final int drawableIdBase = 2130837507;

    public static final int drawableIdTwo = 2130837510;

    public static final int drawableIdOne = 2130837509;

    /**
     * Base plus one: 2130837507 + 1 = 2130837508, so this is the lowest value after the base.
     */
    public static final int drawableIdThree = 2130837508;

    public static final int drawableIdFive = 2130837512;

    public static final int drawableIdFour = 2130837511;
}
