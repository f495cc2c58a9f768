package app.data.local.cache.runtime.value.holder;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide values shared between screens (e.g. why the last ad screen closed). */
public final class ValueCache {
    private static final ValueCache instance = new ValueCache();
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public static ValueCache getInstance() {
        return instance;
    }

    public final Object get(Object key) {
        return values.get(key);
    }

    public final void put(Object key, Object value) {
        values.put(key, value);
    }
}
