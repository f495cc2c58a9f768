/*
 * Holds the last limit rule string seen by BaseLimitRule.getIntervalMode and the mode derived from
 * it. For a plain seconds rule it also holds the parsed seconds, so an unchanged rule is not
 * parsed again.
 */
package app.display.limit;

public final class IntervalModeCache {
    private long modeLong;
    private String key = "";
    private String mode = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 104);

    public final String getKey() {
        return key;
    }

    public final String getMode() {
        return mode;
    }

    public final long getModeLong() {
        return modeLong;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setModeLong(long modeLong) {
        this.modeLong = modeLong;
    }
}
