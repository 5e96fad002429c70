// Stand-in for com.github.shadowsocks.Core (VPN engine, a device-level host; the native tunnel is not
// rebuilt): a plain VPN service that holds its state. startService moves Idle/Stopped -> Connecting ->
// Connected and stopService moves to Stopping -> Stopped, on the main looper; each change
// goes to MMKVStore, the service ViewModel and bound connections. While connected it reports the traffic
// the tunnel carries, which for a VPN is all of the device's traffic (android.net.TrafficStats totals), at
// the interval the bound screens set (ShadowsocksConnection.setBandwidthTimeout).
package com.github.shadowsocks;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.ServiceViewModel;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;
import java.util.List;

public final class Core {
    public static final Core INSTANCE = new Core();

    /** Time the engine takes to bring the tunnel up and down (ms). */
    public static long connectDelayMs = 1000L;
    public static long stopDelayMs = 500L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ShadowsocksConnection> connections = new ArrayList<>();
    private Application app;
    private long lastTx;
    private long lastRx;
    private long startTx;
    private long startRx;
    private long trafficId;
    private long connectedAt;
    private final Runnable trafficTick = this::reportTraffic;

    private Core() {
    }

    public void init(Application application) {
        app = application;
        com.github.shadowsocks.acl.Acl.storage = application;
    }

    /** The app's package name. */
    public String getPackageName() {
        return app == null ? "" : app.getPackageName();
    }

    /** Starts the VPN with the profile in MMKVStore. */
    public void startService() {
        BaseService.State state = MMKVStore.INSTANCE.getState();
        if (state.getCanStop() || state == BaseService.State.Stopping) {
            return;
        }
        setState(BaseService.State.Connecting, "");
        main.postDelayed(() -> {
            if (MMKVStore.INSTANCE.getState() == BaseService.State.Connecting) {
                startTx = lastTx = txBytes();
                startRx = lastRx = rxBytes();
                connectedAt = System.currentTimeMillis();
                setState(BaseService.State.Connected, "");
                onBandwidthTimeoutChanged();
            }
        }, connectDelayMs);
    }

    /** Restarts the tunnel on the profile now in MMKVStore (switching server while connected). */
    public void reloadService() {
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            setState(BaseService.State.Connecting, "");
            main.postDelayed(() -> setState(BaseService.State.Connected, ""), connectDelayMs);
        } else {
            startService();
        }
    }

    public void stopService() {
        BaseService.State state = MMKVStore.INSTANCE.getState();
        if (!state.getCanStop()) {
            return;
        }
        if (state == BaseService.State.Connected) {
            lastTx = txBytes();
            lastRx = rxBytes();
        }
        setState(BaseService.State.Stopping, "");
        main.removeCallbacks(trafficTick);
        main.postDelayed(() -> setState(BaseService.State.Stopped, ""), stopDelayMs);
    }

    /** Start time (ms) of the last connect, 0 before one. */
    public long connectedAt() {
        return connectedAt;
    }

    /** The tunnel's upload and download totals (bytes) since the last connect, at its last report or stop. */
    public long txTotal() {
        return lastTx - startTx;
    }

    public long rxTotal() {
        return lastRx - startRx;
    }

    public void bind(ShadowsocksConnection connection) {
        if (!connections.contains(connection)) {
            connections.add(connection);
        }
    }

    public void unbind(ShadowsocksConnection connection) {
        connections.remove(connection);
    }

    public void onBandwidthTimeoutChanged() {
        main.removeCallbacks(trafficTick);
        long interval = interval();
        if (interval > 0 && MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            main.postDelayed(trafficTick, interval);
        }
    }

    private long interval() {
        long min = 0;
        for (ShadowsocksConnection c : connections) {
            long t = c.getBandwidthTimeout();
            if (t > 0 && (min == 0 || t < min)) {
                min = t;
            }
        }
        return min;
    }

    private void reportTraffic() {
        long interval = interval();
        if (interval <= 0 || MMKVStore.INSTANCE.getState() != BaseService.State.Connected) {
            return;
        }
        long tx = txBytes();
        long rx = rxBytes();
        TrafficStats stats = new TrafficStats((tx - lastTx) * 1000 / interval, (rx - lastRx) * 1000 / interval,
                tx - startTx, rx - startRx);
        lastTx = tx;
        lastRx = rx;
        ServiceViewModel.postTraffic(++trafficId, stats);
        main.postDelayed(trafficTick, interval);
    }

    private void setState(BaseService.State state, String msg) {
        MMKVStore.INSTANCE.setState(state);
        Profile profile = MMKVStore.INSTANCE.getProfile();
        ServiceViewModel.postState(state, profile.getName(), msg);
        for (ShadowsocksConnection c : new ArrayList<>(connections)) {
            c.notifyState(state, profile.getName(), msg);
        }
    }

    private static long txBytes() {
        return Math.max(0, android.net.TrafficStats.getTotalTxBytes());
    }

    private static long rxBytes() {
        return Math.max(0, android.net.TrafficStats.getTotalRxBytes());
    }
}
