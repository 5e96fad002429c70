package com.ixretec.turbo.vpn.common.server.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;

/**
 * The server list as it arrives, shared by every screen (servers); setServers
 * delivers a new one.
 */
public class ServerViewModel extends ViewModel {
    static final MutableLiveData<ServerResponse> SERVERS = new MutableLiveData<>();

    public LiveData<ServerResponse> servers() {
        return SERVERS;
    }

    public void setServers(ServerResponse response) {
        SERVERS.setValue(response);
    }
}
