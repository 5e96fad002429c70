package com.ixretec.turbo.vpn.common.ad;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * The app's user state for ads and VPN time: initialize = start it once the install is known
 * (and sync the cloud config), isInitialized = started, isTimeLimitReached = the free VPN time limit
 * was reached, serverListPath = path of the server list on the backend, isVipUser = paid user (no
 * billing here, so never).
 */
public class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static final String KEY_LIMIT_REACHED = "sp_key_app_vpn_time_limit_reached";

    private boolean initialized;

    public void initialize() {
        initialized = true;
        com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance()
                .refreshCloudConfig(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication());
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isTimeLimitReached() {
        return KeyValueStore.getBoolean(KEY_LIMIT_REACHED, false);
    }

    public String serverListPath() {
        return ZygosporangiumAustrophile.ApiPaths.SERVER_GROUPS;
    }

    public boolean isVipUser() {
        return false;
    }
}
