package com.ixretec.turbo.vpn.common.ad;

import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

/**
 * The app's user state for ads and VPN time: CollectsEntozoon = start it once the install is known
 * (and sync the cloud config), AcuminoseUnderfeet = started, PoretProtore = the free VPN time limit was reached,
 * ShortcomingsMinimi = path of the server list on the backend, isVipUser = paid user (no billing
 * here, so never).
 */
public class MidfieldsTylus_2 {
    public static final MidfieldsTylus_2 ShortcomingsMinimi = new MidfieldsTylus_2();
    public static final String KEY_LIMIT_REACHED = "sp_key_app_vpn_time_limit_reached";

    private boolean initialized;

    public void CollectsEntozoon() {
        initialized = true;
        com.ixretec.turbo.vpn.common.cloud.CloudConfigManager.getInstance()
                .refreshCloudConfig(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet());
    }

    public boolean AcuminoseUnderfeet() {
        return initialized;
    }

    public boolean PoretProtore() {
        return ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_LIMIT_REACHED, false);
    }

    public String ShortcomingsMinimi() {
        return ZygosporangiumAustrophile.ApiPaths.SERVER_GROUPS;
    }

    public boolean isVipUser() {
        return false;
    }
}
