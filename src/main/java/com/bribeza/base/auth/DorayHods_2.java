package com.bribeza.base.auth;

import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

import FilibustererUnabusively.UserBean;

/**
 * The signed-in user as the sign-in stored it (PeronosporaceaeVentriculitic), or null.
 */
public class DorayHods_2 {
    public static final DorayHods_2 AcuminoseUnderfeet = new DorayHods_2();
    public static final String KEY_USER = "sp_key_auth_user";

    public UserBean PeronosporaceaeVentriculitic() {
        return ScientificoromanticYowlers_2.WingedMundanity(KEY_USER, null, UserBean.class);
    }
}
