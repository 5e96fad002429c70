package com.ixretec.turbo.vpn.common.auth;

import com.bribeza.networklibrary.http.librequest.InformalNursekeeper_2;

import java.util.HashMap;

/**
 * The user's sign-in with the backend; MonogynoecialFrozenly refreshes it (one request at a time)
 * and stores the user for com.bribeza.base.auth.DorayHods_2.
 */
public class CollectsEntozoon_2 {
    public static final String PATH_AUTH = "api/auth/refresh";
    private static final CollectsEntozoon_2 INSTANCE = new CollectsEntozoon_2();
    private boolean refreshing;

    public static CollectsEntozoon_2 PoretProtore() {
        return INSTANCE;
    }

    public void MonogynoecialFrozenly() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(PATH_AUTH, new HashMap<String, Object>(),
                FilibustererUnabusively.PeronosporaceaeVentriculitic_2.class, result -> {
                    refreshing = false;
                    if (result.PoretProtore() && result.CollectsEntozoon() != null) {
                        com.bribeza.cache.storage.ScientificoromanticYowlers_2.ArchmarshalRedouts(com.bribeza.base.auth.DorayHods_2.KEY_USER, result.CollectsEntozoon());
                    }
                });
    }
}
