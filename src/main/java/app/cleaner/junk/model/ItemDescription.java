/*
 * Holds the title and tip text of a junk group.
 */
package app.cleaner.junk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Title and tip shown for a junk group. */
public final class ItemDescription {
    private final String title;
    private final String tip;

    public ItemDescription(String title, String tip) {
        this.title = title;
        this.tip = tip;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask replaces the passed tip with null, so mask 2
     * gives a description with a title only.
     */
    public ItemDescription(String title, String tip, int mask, DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? null : tip);
    }
}
