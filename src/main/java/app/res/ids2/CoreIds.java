/*
 * Declares three int constants, titleId, iconId and labelId, fixed at compile time.
 */
package app.res.ids2;

public final class CoreIds {
    public static final int titleId = 0x7f0900c6;
    public static final int iconId = 0x7f0900c8;
    public static final int labelId = 0x7f0900c7;
}
