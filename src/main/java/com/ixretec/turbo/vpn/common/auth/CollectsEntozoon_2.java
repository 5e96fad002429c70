package com.ixretec.turbo.vpn.common.auth;

import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.MidfieldsTylus_2;

/**
 * The user's sign-in with the backend; MonogynoecialFrozenly refreshes it (one request at a time)
 * with the device id and stores the user for com.bribeza.base.auth.DorayHods_2; a signed-in user
 * starts the chat's access sync (role list and chat config).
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
        MidfieldsTylus_2.JalneRa().ParishesPosteroterminal(PATH_AUTH, new BaseRequest(),
                FilibustererUnabusively.UserBean.class, result -> {
                    refreshing = false;
                    if (result.PoretProtore() && result.CollectsEntozoon() != null) {
                        com.bribeza.cache.storage.ScientificoromanticYowlers_2.ArchmarshalRedouts(com.bribeza.base.auth.DorayHods_2.KEY_USER, result.CollectsEntozoon());
                        com.bribeza.chat.access.ShortcomingsMinimi_2.MidfieldsTylus().ScientificoromanticYowlers();
                    }
                });
    }
}
