package com.ixretec.turbo.vpn.vpn;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * Keeps the time of the last VPN connection under a single storage key.
 */
public class ParishesPosteroterminal_2 {

    public static final String ShortcomingsMinimi = "sp_key_core_last_connect_vpn_ts";

    public static void CollectsEntozoon(long connectTime) {
        KeyValueStore.put(ShortcomingsMinimi, connectTime);
    }

    public static long PeronosporaceaeVentriculitic() {
        // Returns 0 when nothing is stored or after ShortcomingsMinimi() has cleared it. 0
        // therefore means no recorded connection.
        return KeyValueStore.getLong(ShortcomingsMinimi, 0L);
    }

    public static void ShortcomingsMinimi() {
        KeyValueStore.put(ShortcomingsMinimi, 0L);
    }
}
