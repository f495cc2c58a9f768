/*
 * Groups three int constants with two int arrays. For the arrays, final fixes only the reference,
 * so the elements can still be changed.
 */
package app.res.attrs;

public final class AttrGroup {
    public static final int screenOrientationIndex = 1;
    public static final int ratioIndex = 0;
    public static final int flagDefault = 0;

    public static final int[] sizeAttrs = {
            0x7f0401bb, 0x7f040335
    };
    public static final int[] colorAttrs = {
            0x7f040374
    };
}
