package com.ixretec.turbo.vpn.common.vip.server.vm;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The VIP time countdown, shared by every screen (countdown): a status and a time in ms. 1 = the
 * countdown starts, 2 = a tick with the time left, 3 = it ended; 0 = it does not run.
 */
public class VipCountdownViewModel extends ViewModel {
    static final MutableLiveData<Pair<Integer, Long>> STATE = new MutableLiveData<>();

    public LiveData<Pair<Integer, Long>> countdown() {
        return STATE;
    }

    public static void post(Pair<Integer, Long> state) {
        STATE.setValue(state);
    }
}
