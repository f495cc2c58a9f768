package sdk.union.core.ui;

/**
 * R.styleable class
 */
public final class ModeIds
{
    /**
     * Index into the attribute array
     */
    public static final int
            modeTwo = 0x00000002,
    modeOne = 0x00000001,
    modeNone = 0x00000000;

    /**
     * Id of array attribute
     */
    public static final int[] modeStyles = {2130968873, 2130968874, 2130968875};
}
