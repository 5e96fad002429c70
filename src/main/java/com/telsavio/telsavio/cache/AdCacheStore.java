/*
 * Static pass-throughs from the ad library to KeyValueStore. Each method hands its key, value or
 * default on unchanged, so values stored here share the app's store and key space.
 */
package com.telsavio.telsavio.cache;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * The ad library's key-value store, kept in the app's store.
 */
public class AdCacheStore {
    public static long getLong(String key, long def) {
        return KeyValueStore.getLong(key, def);
    }

    public static void put(String key, long value) {
        KeyValueStore.put(key, value);
    }

    public static void put(String key, int value) {
        KeyValueStore.put(key, value);
    }

    public static void put(String key, Boolean value) {
        KeyValueStore.put(key, value);
    }

    /**
     * Same call as put(String, long); both names reach one store.
     */
    public static void putLong(String key, long value) {
        KeyValueStore.put(key, value);
    }

    public static int getInt(String key, int def) {
        return KeyValueStore.getInt(key, def);
    }

    /**
     * The persist flag is passed along as given to KeyValueStore.
     */
    public static void put(String key, Object value, boolean persist) {
        KeyValueStore.put(key, value, persist);
    }

    /**
     * type is passed through so KeyValueStore knows which class to read the value as.
     */
    public static <T> T get(String key, T def, Class<T> type) {
        return KeyValueStore.get(key, def, type);
    }
}
