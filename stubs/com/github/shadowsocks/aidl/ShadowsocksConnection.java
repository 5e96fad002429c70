// Stand-in for com.github.shadowsocks.aidl.ShadowsocksConnection (VPN engine): binding reports the
// service's current state to the app, as the real service does on connect. The bandwidth timeout is the
// traffic report interval (0 = off).
package com.github.shadowsocks.aidl;

import android.content.Context;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

public class ShadowsocksConnection {
    /** What a bound screen hears from the service. */
    public interface Callback {
        void stateChanged(BaseService.State state, String profileName, String msg);
    }

    private boolean connected;
    private Callback callback;
    private long bandwidthTimeout;

    public void connect(Context context, Callback callback) {
        if (connected) {
            return;
        }
        connected = true;
        this.callback = callback;
        Core.INSTANCE.bind(this);
        com.github.shadowsocks.mvvm.ServiceViewModel.postStatus(MMKVStore.INSTANCE.getState());
    }

    public void disconnect(Context context) {
        connected = false;
        callback = null;
        Core.INSTANCE.unbind(this);
    }

    public void setBandwidthTimeout(long timeout) {
        bandwidthTimeout = timeout;
        Core.INSTANCE.onBandwidthTimeoutChanged();
    }

    public long getBandwidthTimeout() {
        return connected ? bandwidthTimeout : 0;
    }

    public boolean isConnected() {
        return connected;
    }

    public void notifyState(BaseService.State state, String profileName, String msg) {
        if (callback != null) {
            callback.stateChanged(state, profileName, msg);
        }
    }
}
