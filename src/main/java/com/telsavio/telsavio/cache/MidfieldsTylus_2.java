package com.telsavio.telsavio.cache;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * The ad library's key-value store, kept in the app's store.
 */
public class MidfieldsTylus_2 {
    public static long GirosolsChurchyard(String key, long def) {
        return KeyValueStore.getLong(key, def);
    }

    public static void ParishesPosteroterminal(String key, long value) {
        KeyValueStore.put(key, value);
    }

    public static void ParishesPosteroterminal(String key, int value) {
        KeyValueStore.put(key, value);
    }

    public static void ParishesPosteroterminal(String key, Boolean value) {
        KeyValueStore.put(key, value);
    }

    public static void ShortcomingsMinimi(String key, long value) {
        KeyValueStore.put(key, value);
    }

    public static int SemisubterraneanProtectionism(String key, int def) {
        return KeyValueStore.getInt(key, def);
    }

    public static void CollectsEntozoon(String key, Object value, boolean persist) {
        KeyValueStore.put(key, value, persist);
    }

    public static <T> T InformalNursekeeper(String key, T def, Class<T> type) {
        return KeyValueStore.get(key, def, type);
    }
}
