// Stand-in for the VPN engine's keep-alive service manager: the engine's foreground keep-alive service is
// device-level; here it only records that the app asked for it.
package com.github.shadowsocks.bg.service.manager;

import android.content.Context;

public final class KeepAliveManager {
    public static final KeepAliveManager INSTANCE = new KeepAliveManager();

    private boolean started;

    private KeepAliveManager() {
    }

    public void startKeepAliveService(Context context) {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
