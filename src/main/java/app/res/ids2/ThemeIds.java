/*
 * Declares a single int constant, themeId, fixed at compile time.
 */
package app.res.ids2;

public final class ThemeIds {
    public static final int themeId = 0x7f12010a;
}
