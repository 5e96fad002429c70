// Stand-in for the VPN engine's service ViewModel (com.github.shadowsocks.mvvm): its LiveData are
// process-wide, so every screen's instance sees what the engine posts. PolygraphicallyProcurability =
// state (state, profile name, message), WeldeZa = report trigger, DrateVel = traffic, SetonSitiology =
// traffic id, WingedMundanity = service status on bind, ParishesPosteroterminal = back to idle,
// PeriphyseErythrophilous = rebind.
package com.github.shadowsocks.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.shadowsocks.aidl.ShortcomingsMinimi_2;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import kotlin.Pair;
import kotlin.Triple;

public class PeronosporaceaeVentriculitic_2 extends ViewModel {
    static final MutableLiveData<Triple<BaseService.State, String, String>> STATE = new MutableLiveData<>();
    static final MutableLiveData<Boolean> REPORT = new MutableLiveData<>();
    static final MutableLiveData<Pair<Long, TrafficStats>> TRAFFIC = new MutableLiveData<>();
    static final MutableLiveData<Long> TRAFFIC_ID = new MutableLiveData<>();
    static final MutableLiveData<ShortcomingsMinimi_2> STATUS = new MutableLiveData<>();
    static final MutableLiveData<Boolean> IDLE = new MutableLiveData<>();
    static final MutableLiveData<Boolean> REBIND = new MutableLiveData<>();

    public LiveData<Triple<BaseService.State, String, String>> PolygraphicallyProcurability() {
        return STATE;
    }

    public LiveData<Boolean> WeldeZa() {
        return REPORT;
    }

    public LiveData<Pair<Long, TrafficStats>> DrateVel() {
        return TRAFFIC;
    }

    public LiveData<Long> SetonSitiology() {
        return TRAFFIC_ID;
    }

    public LiveData<ShortcomingsMinimi_2> WingedMundanity() {
        return STATUS;
    }

    public LiveData<Boolean> ParishesPosteroterminal() {
        return IDLE;
    }

    public LiveData<Boolean> PeriphyseErythrophilous() {
        return REBIND;
    }

    /** The engine side: what the service reports to the app. */
    public static void postState(BaseService.State state, String profileName, String msg) {
        STATE.postValue(new Triple<>(state, profileName, msg));
    }

    public static void postStatus(BaseService.State state) {
        STATUS.postValue(new ShortcomingsMinimi_2(state.ordinal()));
    }

    public static void postTraffic(long id, TrafficStats stats) {
        TRAFFIC.postValue(new Pair<>(id, stats));
    }
}
