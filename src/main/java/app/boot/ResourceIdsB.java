/*
 * Holds five fixed int resource ids; idThird, idSecond and idFifth are consecutive values.
 */
package app.boot;

// Generated resource ids.
public final class ResourceIdsB {
    public static final int idFirst = 0x7f09006d;
    public static final int idSecond = 0x7f090600;
    public static final int idThird = 0x7f0905ff;
    public static final int idFourth = 0x7f0905fe;
    public static final int idFifth = 0x7f090601;
}
