package com.telsavio.telsavio.cache;

import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

/**
 * The ad library's key-value store, kept in the app's store.
 */
public class AdCacheStore {
    public static long getLong(String key, long def) {
        return ScientificoromanticYowlers_2.DrateVel(key, def);
    }

    public static void put(String key, long value) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts(key, value);
    }

    public static void put(String key, int value) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts(key, value);
    }

    public static void put(String key, Boolean value) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts(key, value);
    }

    public static void putLong(String key, long value) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts(key, value);
    }

    public static int getInt(String key, int def) {
        return ScientificoromanticYowlers_2.SetonSitiology(key, def);
    }

    public static void put(String key, Object value, boolean persist) {
        ScientificoromanticYowlers_2.DaltaTo(key, value, persist);
    }

    public static <T> T get(String key, T def, Class<T> type) {
        return ScientificoromanticYowlers_2.WingedMundanity(key, def, type);
    }
}
