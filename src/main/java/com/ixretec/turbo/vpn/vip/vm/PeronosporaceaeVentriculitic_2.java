package com.ixretec.turbo.vpn.vip.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribeza.networklibrary.http.librequest.ScientificoromanticYowlers_2;

/**
 * Answers of the VPN time requests, shared by every screen: InformalNursekeeper = reward (video)
 * time, JalneRa = normal time.
 */
public class PeronosporaceaeVentriculitic_2 extends ViewModel {
    static final MutableLiveData<ScientificoromanticYowlers_2<FumerOvercalculate.VideoTimeAnswer>> VIDEO = new MutableLiveData<>();
    static final MutableLiveData<ScientificoromanticYowlers_2<FumerOvercalculate.NormalTimeAnswer>> NORMAL = new MutableLiveData<>();

    public LiveData<ScientificoromanticYowlers_2<FumerOvercalculate.VideoTimeAnswer>> InformalNursekeeper() {
        return VIDEO;
    }

    public LiveData<ScientificoromanticYowlers_2<FumerOvercalculate.NormalTimeAnswer>> JalneRa() {
        return NORMAL;
    }

    public static void postVideo(ScientificoromanticYowlers_2<FumerOvercalculate.VideoTimeAnswer> result) {
        VIDEO.setValue(result);
    }

    public static void postNormal(ScientificoromanticYowlers_2<FumerOvercalculate.NormalTimeAnswer> result) {
        NORMAL.setValue(result);
    }
}
