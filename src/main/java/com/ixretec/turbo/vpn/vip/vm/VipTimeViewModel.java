package com.ixretec.turbo.vpn.vip.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribeza.networklibrary.http.librequest.ScientificoromanticYowlers_2;

/**
 * Answers of the VPN time requests, shared by every screen: videoTimeResult = reward (video)
 * time, normalTimeResult = normal time.
 */
public class VipTimeViewModel extends ViewModel {
    static final MutableLiveData<ScientificoromanticYowlers_2<FumerOvercalculate.PeronosporaceaeVentriculitic_2>> VIDEO = new MutableLiveData<>();
    static final MutableLiveData<ScientificoromanticYowlers_2<FumerOvercalculate.ShortcomingsMinimi_2>> NORMAL = new MutableLiveData<>();

    public LiveData<ScientificoromanticYowlers_2<FumerOvercalculate.PeronosporaceaeVentriculitic_2>> videoTimeResult() {
        return VIDEO;
    }

    public LiveData<ScientificoromanticYowlers_2<FumerOvercalculate.ShortcomingsMinimi_2>> normalTimeResult() {
        return NORMAL;
    }

    public static void postVideo(ScientificoromanticYowlers_2<FumerOvercalculate.PeronosporaceaeVentriculitic_2> result) {
        VIDEO.setValue(result);
    }

    public static void postNormal(ScientificoromanticYowlers_2<FumerOvercalculate.ShortcomingsMinimi_2> result) {
        NORMAL.setValue(result);
    }
}
