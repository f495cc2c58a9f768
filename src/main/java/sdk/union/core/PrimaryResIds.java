/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package sdk.union.core;

public final class PrimaryResIds {

    public static final int resId = 2131493182;
}
