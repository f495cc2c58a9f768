package app.toast;

import app.data.local.cache.runtime.value.holder.ValueCache;

import kotlin.jvm.internal.Intrinsics;
import app.strings.ByteStringDecoder;

public final class CacheLookupKt {
    /**
     * Reads the value stored for key in the shared ValueCache and stores it again when
     * present.  Returns null when no value is stored.
     */
    public static final <T> T lookupCached(ValueCache cache, Object key) {
        Intrinsics.checkNotNullParameter(cache, ByteStringDecoder.decode(new byte[]{}, 135));
        Intrinsics.checkNotNullParameter(key, ByteStringDecoder.decode(new byte[]{}, 27));
        ValueCache store = ValueCache.getInstance();
        Object value = store.get(key);
        if (!(value instanceof Object)) {
            value = null;
        }
        if (value != null) {
            store.put(key, value);
        }
        return (T) value;
    }
}
