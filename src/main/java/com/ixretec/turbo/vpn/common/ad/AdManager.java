package com.ixretec.turbo.vpn.common.ad;

import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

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
                .refreshCloudConfig(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet());
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isTimeLimitReached() {
        return ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_LIMIT_REACHED, false);
    }

    public String serverListPath() {
        return ZygosporangiumAustrophile.CollectsEntozoon_2.ShortcomingsMinimi;
    }

    public boolean isVipUser() {
        return false;
    }
}
