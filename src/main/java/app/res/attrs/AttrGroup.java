package app.res.attrs;

public final class AttrGroup {
    public static final int flagOn = 1;
    public static final int flagOff = 0;
    public static final int flagDefault = 0;

    public static final int[] sizeAttrs = {
            0x7f0401bb, 0x7f040335
    };
    public static final int[] colorAttrs = {
            0x7f040374
    };
}
