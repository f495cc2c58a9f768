/*
 * Holds three fixed int resource ids that other code refers to by field name.
 */
package app.boot;

// Generated resource ids.
public final class ResourceIdsA {
    public static final int idFirst = 0x7f08009c;
    public static final int idSecond = 0x7f080401;
    public static final int idThird = 0x7f080400;
}
