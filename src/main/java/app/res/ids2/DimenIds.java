/*
 * Declares a single int constant, dimenId, fixed at compile time.
 */
package app.res.ids2;

public final class DimenIds {
    public static final int dimenId = 0x7f0c0057;
}
