package com.tencent.mmkv;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Tencent MMKV (its store is in Android native libraries that can't load on the JVM): the default
 * instance as an in-memory key-value store with the called members.
 */
public final class MMKV {
    private static final MMKV DEFAULT = new MMKV();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean putBoolean(String key, boolean value) {
        values.put(key, value);
        return true;
    }
}
