/*
 * Holds three resource identifier constants whose values are neither contiguous nor sorted.
 */
package app.res.values;

@SuppressWarnings("unused")
public final class ResourceIds {

    public static final int resourceIdOne = 2131296623;

    public static final int resourceIdTwo = 2131297810;

    public static final int resourceIdThree = 2131297395;
}
