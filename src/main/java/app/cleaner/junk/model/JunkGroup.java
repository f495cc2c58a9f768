/*
 * A mutable record of one junk group. Only the summed size and the item list have setters, so both
 * can be replaced after construction.
 */
package app.cleaner.junk.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/** One group of junk found by a scanner: its files and their summed size. */
public final class JunkGroup {
    private Integer type;
    private String title;
    private String packageName;
    private Drawable icon;
    private long junkSize;
    private ItemDescription desc;
    private List<JunkItem> junks;
    private int state;

    public JunkGroup(Integer type, String title, String packageName, Drawable icon, long junkSize,
                     ItemDescription desc, List<JunkItem> junks, int state) {
        this.type = type;
        this.title = title;
        this.packageName = packageName;
        this.icon = icon;
        this.junkSize = junkSize;
        this.desc = desc;
        this.junks = junks;
        this.state = state;
    }

    /**
     * Kotlin default-argument bridge: each set mask bit swaps one argument for its default (1
     * type→null, 16 size→0, 32 desc→null, 64 junks→null, 128 state→0). Bits 2, 4 and 8 are not
     * checked, so title, package and icon always come from the caller. For example, mask 80
     * (16|64) gives size 0 and no item list.
     */
    public JunkGroup(Integer type, String title, String packageName, Drawable icon, long junkSize,
                     ItemDescription desc, List<JunkItem> junks, int state, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, title, packageName, icon, (mask & 16) != 0 ? 0L : junkSize,
                (mask & 32) != 0 ? null : desc, (mask & 64) != 0 ? null : junks, (mask & 128) != 0 ? 0 : state);
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Not computed from junks: it keeps whatever the constructor or setJunkSize stored, so
     * replacing the list with setJunks leaves it unchanged.
     */
    public final long getJunkSize() {
        return this.junkSize;
    }

    public final void setJunkSize(long junkSize) {
        this.junkSize = junkSize;
    }

    public final List<JunkItem> getJunks() {
        return this.junks;
    }

    public final void setJunks(List<JunkItem> junks) {
        this.junks = junks;
    }
}
