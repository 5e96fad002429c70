package com.telsavio.telsavio.cache;

import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

/**
 * The ad library's key-value store, kept in the app's store.
 */
public class MidfieldsTylus_2 {
    public static long GirosolsChurchyard(String key, long def) {
        return ScientificoromanticYowlers_2.DrateVel(key, def);
    }

    public static void ParishesPosteroterminal(String key, long value) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts(key, value);
    }
}
