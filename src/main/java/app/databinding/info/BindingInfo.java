/*
 * Holds an immutable record of a source id and three strings, which InfoObservable reads to choose
 * what to load. Equality and hashing cover all four fields, so records with equal values are
 * interchangeable as map or set keys.
 */
package app.databinding.info;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import lib.strings.StringDecoder2;

public final class BindingInfo {
    public final String title;
    public final String subtitle;
    public final String summary;
    public final int sourceId;

    public final String getTitle() {
        return this.title;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public BindingInfo(int sourceId, String title, String subtitle, String summary) {
        // Each string goes through a null check first, so a null argument throws here instead of
        // surfacing later in equals, hashCode or toString.
        Intrinsics.checkNotNullParameter(title, StringDecoder2.decode(new byte[]{}, 8));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder2.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(new byte[]{}, 68));
        this.sourceId = sourceId;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public BindingInfo(int sourceId, String title, String subtitle, String summary, int mask, DefaultConstructorMarker marker) {
        // For example, mask 15 has bits 1, 2, 4 and 8 all set, so every argument is replaced,
        // giving sourceId 0 and three empty strings. Mask 2 would replace only the title.
        this((mask & 1) != 0 ? 0 : sourceId,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : subtitle,
                (mask & 8) != 0 ? "" : summary);
    }

    public BindingInfo() {
        // The nulls passed here never reach the null checks, because mask 15 swaps each of them
        // for an empty string first.
        this(0, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BindingInfo) {
                BindingInfo that = (BindingInfo)other;
                // The int id is compared first as the cheapest test, and the strings are compared
                // only if it matches.
                if (this.sourceId == that.sourceId && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.summary, that.summary)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((sourceId*31 + h(title))*31 + h(subtitle))*31 + h(summary), in declaration
        // order. A null string would count as 0, so the result agrees with equals.
        int result = this.sourceId * 31;
        String value = this.title;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subtitle;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.summary;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 178) + this.sourceId + StringDecoder.decode(new byte[]{}, 25) + this.title + StringDecoder.decode(new byte[]{}, 32) + this.subtitle + StringDecoder.decode(new byte[]{}, 212) + this.summary + StringDecoder.decode(new byte[]{}, 207);
    }
}
