package com.ixretec.turbo.vpn.common.cloud;

import android.content.Context;

import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;

/**
 * The server list, as ServerConfigManager keeps and fetches it.
 */
public class CollectsEntozoon_2 extends ServerConfigManager {
    public static ServerResponse InformalNursekeeper() {
        return getServerResponse();
    }

    public static void PeriphyseErythrophilous(Context context, boolean forceRefresh, Callback callback) {
        fetchServerConfig(context, forceRefresh, callback);
    }
}
