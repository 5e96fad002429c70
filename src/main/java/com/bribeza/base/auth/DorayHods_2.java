package com.bribeza.base.auth;

import com.bribeza.cache.storage.KeyValueStore;

import FilibustererUnabusively.PeronosporaceaeVentriculitic_2;

/**
 * The signed-in user as the sign-in stored it (PeronosporaceaeVentriculitic), or null.
 */
public class DorayHods_2 {
    public static final DorayHods_2 AcuminoseUnderfeet = new DorayHods_2();
    public static final String KEY_USER = "sp_key_auth_user";

    public PeronosporaceaeVentriculitic_2 PeronosporaceaeVentriculitic() {
        return KeyValueStore.get(KEY_USER, null, PeronosporaceaeVentriculitic_2.class);
    }
}
