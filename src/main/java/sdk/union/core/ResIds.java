/*
 * Holds four integer resource identifiers as compile-time constants, numbered consecutively.
 */
package sdk.union.core;

public final class ResIds {
    public static final int idOne = 2131297221;
    public static final int idFour = 2131297224;
    public static final int idThree = 2131297223;
    public static final int idTwo = 2131297222;
}
