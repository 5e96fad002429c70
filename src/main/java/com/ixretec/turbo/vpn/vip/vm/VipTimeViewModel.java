/*
 * Two static LiveData fields hold the latest time answers, so every instance returns the same
 * streams; VipTimeRequests posts into them and screens observe them through the getters.
 */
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
    static final MutableLiveData<BackendResult<FumerOvercalculate.VideoTimeAnswer>> VIDEO = new MutableLiveData<>();
    static final MutableLiveData<BackendResult<FumerOvercalculate.NormalTimeAnswer>> NORMAL = new MutableLiveData<>();

    public LiveData<BackendResult<FumerOvercalculate.VideoTimeAnswer>> videoTimeResult() {
        return VIDEO;
    }

    public LiveData<BackendResult<FumerOvercalculate.NormalTimeAnswer>> normalTimeResult() {
        return NORMAL;
    }

    public static void postVideo(BackendResult<FumerOvercalculate.VideoTimeAnswer> result) {
        // setValue must run on the main thread; an observer that attaches later still receives the
        // last answer stored here.
        VIDEO.setValue(result);
    }

    public static void postNormal(BackendResult<FumerOvercalculate.NormalTimeAnswer> result) {
        NORMAL.setValue(result);
    }
}
