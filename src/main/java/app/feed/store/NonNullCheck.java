/*
 * Kotlin one-argument function that receives the entry emitted by the cache write in
 * scheduleCacheUpdate and returns Unit.
 */
package app.feed.store;

import app.cache.store.CacheEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonNullCheck extends Lambda implements Function1 {
    public static final NonNullCheck INSTANCE = new NonNullCheck();

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument; a value that is not a CacheEntry throws ClassCastException.
        invoke((CacheEntry) p1);
        return Unit.INSTANCE;
    }

    public NonNullCheck() {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
    }

    public final void invoke(CacheEntry cacheEntry) {
        // The stored entry is not used further.
    }
}
