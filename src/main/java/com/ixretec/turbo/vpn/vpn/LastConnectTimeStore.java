package com.ixretec.turbo.vpn.vpn;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * Keeps the time of the last VPN connection under a single storage key.
 */
public class LastConnectTimeStore {

    public static final String KEY_LAST_CONNECT_TS = "sp_key_core_last_connect_vpn_ts";

    public static void save(long connectTime) {
        KeyValueStore.put(KEY_LAST_CONNECT_TS, connectTime);
    }

    public static long get() {
        // Returns 0 when nothing is stored or after clear() has cleared it. 0
        // therefore means no recorded connection.
        return KeyValueStore.getLong(KEY_LAST_CONNECT_TS, 0L);
    }

    public static void clear() {
        KeyValueStore.put(KEY_LAST_CONNECT_TS, 0L);
    }
}
