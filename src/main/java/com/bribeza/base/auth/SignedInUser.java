package com.bribeza.base.auth;

import com.bribeza.cache.storage.KeyValueStore;

import FilibustererUnabusively.UserBean;

/**
 * The signed-in user as the sign-in stored it (get), or null.
 */
public class SignedInUser {
    public static final SignedInUser INSTANCE = new SignedInUser();
    public static final String KEY_USER = "sp_key_auth_user";

    public UserBean get() {
        return KeyValueStore.get(KEY_USER, null, UserBean.class);
    }
}
