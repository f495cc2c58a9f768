/*
 * Declares the entry persistence methods and builds store on them as an upsert: look up by key,
 * then update or insert.
 */
package app.cache.store;

import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class CacheStore {
    public abstract void insert(CacheEntry cacheEntry);

    public abstract void update(CacheEntry cacheEntry);

    public abstract CacheEntry findByKey(String str);

    public CacheEntry store(CacheEntry cacheEntry) {
        Intrinsics.checkNotNullParameter(cacheEntry, StringDecoder.decode(new byte[]{}, 243));
        // One clock reading fills both zero timestamps, so at time T an entry with updatedAt 0 and
        // expiresAt 0 gets both set to T; nonzero values stay.
        long currentTimeMillis = System.currentTimeMillis();
        if (cacheEntry.getUpdatedAt() == 0) {
            cacheEntry.setUpdatedAt(currentTimeMillis);
        }
        if (cacheEntry.getExpiresAt() == 0) {
            cacheEntry.setExpiresAt(currentTimeMillis);
        }
        CacheEntry findByKey = findByKey(cacheEntry.getKey());
        if (findByKey != null) {
            // An existing entry keeps its stored updatedAt.
            cacheEntry.setUpdatedAt(findByKey.getUpdatedAt());
            update(cacheEntry);
        } else {
            insert(cacheEntry);
        }
        // Returns the same object it was given, with these changes applied.
        return cacheEntry;
    }
}
