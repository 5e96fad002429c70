package com.ixretec.turbo.vpn;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.ixretec.turbo.vpn.common.installl.InstallHelper;
import com.telsavio.handler.hotsplash.HotSplashLifecycle;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;

/**
 * The app's Application: holds the one connection to the VPN service that every screen binds
 * through (getShadowsocksConnection), and starts what runs with the process: the application
 * holder, storage, the VPN engine, the install record, the hot splash on return to the app, and the
 * install referrer, after which the cloud and server config sync.
 */
public class FoxApplication extends Application {
    private final ShadowsocksConnection shadowsocksConnection = new ShadowsocksConnection();

    public ShadowsocksConnection getShadowsocksConnection() {
        return shadowsocksConnection;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.bribeza.base.app.ApplicationHolder.INSTANCE.setApplication(this);
        com.bribeza.cache.storage.KeyValueStore.init(this);
        Core.INSTANCE.init(this);
        com.bribeza.base.install.InstallTracker.recordInstall();
        com.bribeza.base.install.InstallTracker.reportIfFirst(this);
        HotSplashLifecycle.register(this, new HotSplashLifecycle.Callback() {
            @Override
            public void onAllStopped() {
                HotSplashManager.recordLeaveTimestamp();
            }

            @Override
            public void onFirstStarted(Activity activity) {
                if (activity instanceof AppCompatActivity && !(activity instanceof HotSplashPageActivity)) {
                    boolean connected = MMKVStore.INSTANCE.getState() == BaseService.State.Connected;
                    SyteTix.AdState.setEnabled(connected);
                    HotSplashManager.launchIfNeeded((AppCompatActivity) activity, connected);
                }
            }
        });
        // Once the install referrer is known: the user state starts (syncing the cloud config),
        // the server list is fetched and the first ad loads.
        InstallHelper.initAfterInstall();
    }
}
