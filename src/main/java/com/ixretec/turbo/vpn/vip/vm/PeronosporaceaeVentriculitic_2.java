package com.ixretec.turbo.vpn.vip.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribeza.networklibrary.http.librequest.BackendResult;

/**
 * Answers of the VPN time requests, shared by every screen: InformalNursekeeper = reward (video)
 * time, JalneRa = normal time.
 */
public class PeronosporaceaeVentriculitic_2 extends ViewModel {
    static final MutableLiveData<BackendResult<FumerOvercalculate.PeronosporaceaeVentriculitic_2>> VIDEO = new MutableLiveData<>();
    static final MutableLiveData<BackendResult<FumerOvercalculate.ShortcomingsMinimi_2>> NORMAL = new MutableLiveData<>();

    public LiveData<BackendResult<FumerOvercalculate.PeronosporaceaeVentriculitic_2>> InformalNursekeeper() {
        return VIDEO;
    }

    public LiveData<BackendResult<FumerOvercalculate.ShortcomingsMinimi_2>> JalneRa() {
        return NORMAL;
    }

    public static void postVideo(BackendResult<FumerOvercalculate.PeronosporaceaeVentriculitic_2> result) {
        VIDEO.setValue(result);
    }

    public static void postNormal(BackendResult<FumerOvercalculate.ShortcomingsMinimi_2> result) {
        NORMAL.setValue(result);
    }
}
