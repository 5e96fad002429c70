package com.ixretec.turbo.vpn.common.auth;

import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestSender;

/**
 * The user's sign-in with the backend; refresh refreshes it (one request at a time)
 * with the device id and stores the user for com.bribeza.base.auth.SignedInUser; a signed-in user
 * starts the chat's access sync (role list and chat config).
 */
public class AuthRefresher {
    public static final String PATH_AUTH = "api/auth/refresh";
    private static final AuthRefresher INSTANCE = new AuthRefresher();
    private boolean refreshing;

    public static AuthRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        RequestSender.getInstance().post(PATH_AUTH, new BaseRequest(),
                FilibustererUnabusively.UserBean.class, result -> {
                    refreshing = false;
                    if (result.isSuccess() && result.getData() != null) {
                        com.bribeza.cache.storage.KeyValueStore.put(com.bribeza.base.auth.SignedInUser.KEY_USER, result.getData());
                        com.bribeza.chat.access.ChatAccessController.getInstance().load();
                    }
                });
    }
}
