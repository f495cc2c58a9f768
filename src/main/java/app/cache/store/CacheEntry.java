/*
 * Holds one cache row: a fixed key, a mutable value, an int status read as an active flag, and
 * three long timestamps. The DAO binds these fields to statement parameters and rebuilds entries
 * from cursor rows, and CacheStore fills zero timestamps before writing. equals and hashCode cover
 * all six fields, so two entries match only when every column matches.
 */
package app.cache.store;

import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder;
import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final String key;
    public String value;
    public int status;
    public long createdAt;
    public long updatedAt;
    public long expiresAt;

    /**
     * Throws when the key is null; the value may be null, and status and timestamps are stored as
     * given.
     */
    public CacheEntry(String str, String str2, int i, long j, long j2, long j3) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 50));
        this.key = str;
        this.value = str2;
        this.status = i;
        this.createdAt = j;
        this.updatedAt = j2;
        this.expiresAt = j3;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        this.value = str;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    /**
     * Any nonzero status counts as active, so a status of 2 reads as active even though setActive
     * only ever writes 1 or 0.
     */
    public final boolean isActive() {
        return this.status != 0;
    }

    public final void setActive(boolean booleanValue) {
        this.status = booleanValue ? 1 : 0;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long j) {
        this.createdAt = j;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long j) {
        this.updatedAt = j;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final void setExpiresAt(long j) {
        this.expiresAt = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheEntry) {
                CacheEntry cacheEntry = (CacheEntry) obj;
                if (Intrinsics.areEqual(this.key, cacheEntry.key) && Intrinsics.areEqual(this.value, cacheEntry.value) && this.status == cacheEntry.status && this.createdAt == cacheEntry.createdAt && this.updatedAt == cacheEntry.updatedAt && this.expiresAt == cacheEntry.expiresAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.key;
        // Fields are combined in declaration order with multiplier 31; every field but key is
        // mutable, so changing one after the entry is placed in a hash-based collection changes
        // its hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        return ((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31 + this.status) * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt)) * 31 + Long.hashCode(this.expiresAt);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 115) + this.key + StringDecoder.decode(new byte[]{}, 189) + this.value + StringDecoder2.decode(new byte[]{}, 245) + this.status + StringDecoder.decode(new byte[]{}, 139) + this.createdAt + StringDecoder.decode(new byte[]{}, 199) + this.updatedAt + StringDecoder2.decode(new byte[]{}, 99) + this.expiresAt + StringDecoder2.decode(new byte[]{}, 73);
    }

    /**
     * Defaults each argument whose bit is set in i2: 2 value to null, 4 status to 0, 8 createdAt,
     * 16 updatedAt and 32 expiresAt to 0; bit 1 is never checked, so the key is always taken. For
     * example, i2 = 10 makes value null and createdAt 0 and keeps the rest.
     */
    public CacheEntry(String str, String str2, int i, long j, long j2, long j3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i2 & 2) != 0 ? null : str2, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? 0L : j, (i2 & 16) != 0 ? 0L : j2, (i2 & 32) != 0 ? 0L : j3);
    }
}
