package com.ixretec.turbo.vpn.vip.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribeza.networklibrary.http.librequest.BackendResult;

/**
 * Answers of the VPN time requests, shared by every screen: videoTimeResult = reward (video)
 * time, normalTimeResult = normal time.
 */
public class VipTimeViewModel extends ViewModel {
    static final MutableLiveData<BackendResult<FumerOvercalculate.PeronosporaceaeVentriculitic_2>> VIDEO = new MutableLiveData<>();
    static final MutableLiveData<BackendResult<FumerOvercalculate.ShortcomingsMinimi_2>> NORMAL = new MutableLiveData<>();

    public LiveData<BackendResult<FumerOvercalculate.PeronosporaceaeVentriculitic_2>> videoTimeResult() {
        return VIDEO;
    }

    public LiveData<BackendResult<FumerOvercalculate.ShortcomingsMinimi_2>> normalTimeResult() {
        return NORMAL;
    }

    public static void postVideo(BackendResult<FumerOvercalculate.PeronosporaceaeVentriculitic_2> result) {
        VIDEO.setValue(result);
    }

    public static void postNormal(BackendResult<FumerOvercalculate.ShortcomingsMinimi_2> result) {
        NORMAL.setValue(result);
    }
}
