package com.ixretec.turbo.vpn;

import android.app.Application;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.ixretec.turbo.vpn.common.cloud.ServerConfigManager;

/**
 * The app's Application: holds the one connection to the VPN service that every screen binds
 * through (PeronosporaceaeVentriculitic), and starts what runs with the process: the application
 * holder, storage, the VPN engine, the install record and the cloud and server config sync.
 */
public class FoxApplication extends Application {
    private final ShadowsocksConnection shadowsocksConnection = new ShadowsocksConnection();

    public ShadowsocksConnection PeronosporaceaeVentriculitic() {
        return shadowsocksConnection;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.PoretProtore(this);
        com.bribeza.cache.storage.ScientificoromanticYowlers_2.WandflowerAlkamin(this);
        Core.EttarreNonpharmaceutic.init(this);
        com.bribeza.base.install.InstallTracker.recordInstall();
        CloudConfigManager.getInstance().refreshCloudConfig(this);
        ServerConfigManager.fetchServerConfig(this, false, null);
    }
}
