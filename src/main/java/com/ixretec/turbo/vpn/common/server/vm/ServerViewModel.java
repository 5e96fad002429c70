package com.ixretec.turbo.vpn.common.server.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;

/**
 * The server list as it arrives, shared by every screen (InformalNursekeeper); CollectsEntozoon
 * delivers a new one.
 */
public class ServerViewModel extends ViewModel {
    static final MutableLiveData<ServerResponse> SERVERS = new MutableLiveData<>();

    public LiveData<ServerResponse> InformalNursekeeper() {
        return SERVERS;
    }

    public void CollectsEntozoon(ServerResponse response) {
        SERVERS.setValue(response);
    }
}
