// Stand-in for the VPN engine's service ViewModel (com.github.shadowsocks.mvvm): its LiveData are
// process-wide, so every screen's instance sees what the engine posts: the state (state, profile name,
// message), the report trigger, the traffic and its id, the service status on bind, the return to idle and
// the rebind.
package com.github.shadowsocks.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.shadowsocks.aidl.ServiceStatus;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import kotlin.Pair;
import kotlin.Triple;

public class ServiceViewModel extends ViewModel {
    static final MutableLiveData<Triple<BaseService.State, String, String>> STATE = new MutableLiveData<>();
    static final MutableLiveData<Boolean> REPORT = new MutableLiveData<>();
    static final MutableLiveData<Pair<Long, TrafficStats>> TRAFFIC = new MutableLiveData<>();
    static final MutableLiveData<Long> TRAFFIC_ID = new MutableLiveData<>();
    static final MutableLiveData<ServiceStatus> STATUS = new MutableLiveData<>();
    static final MutableLiveData<Boolean> IDLE = new MutableLiveData<>();
    static final MutableLiveData<Boolean> REBIND = new MutableLiveData<>();

    public LiveData<Triple<BaseService.State, String, String>> getState() {
        return STATE;
    }

    public LiveData<Boolean> getReportTrigger() {
        return REPORT;
    }

    public LiveData<Pair<Long, TrafficStats>> getTraffic() {
        return TRAFFIC;
    }

    public LiveData<Long> getTrafficId() {
        return TRAFFIC_ID;
    }

    public LiveData<ServiceStatus> getServiceStatus() {
        return STATUS;
    }

    public LiveData<Boolean> getIdle() {
        return IDLE;
    }

    public LiveData<Boolean> getRebind() {
        return REBIND;
    }

    /** The engine side: what the service reports to the app. */
    public static void postState(BaseService.State state, String profileName, String msg) {
        STATE.postValue(new Triple<>(state, profileName, msg));
    }

    public static void postStatus(BaseService.State state) {
        STATUS.postValue(new ServiceStatus(state.ordinal()));
    }

    public static void postTraffic(long id, TrafficStats stats) {
        TRAFFIC.postValue(new Pair<>(id, stats));
    }
}
