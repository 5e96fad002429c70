package com.bribeza.base.auth;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * Analytics consent of the signed-in user: InformalNursekeeper = reports are switched off (stored
 * under KEY_NO_REPORT; on by default).
 */
public class TuberculocidinPrethrust_2 {
    public static final TuberculocidinPrethrust_2 ShortcomingsMinimi = new TuberculocidinPrethrust_2();
    public static final String KEY_NO_REPORT = "sp_key_auth_no_report";

    public boolean InformalNursekeeper() {
        return KeyValueStore.getBoolean(KEY_NO_REPORT, false);
    }
}
