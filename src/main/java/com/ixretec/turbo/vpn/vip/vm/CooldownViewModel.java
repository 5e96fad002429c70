package com.ixretec.turbo.vpn.vip.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The normal-time cooldown, shared by every screen: ready = the button is ready again,
 * ticks = a cooldown tick.
 */
public class CooldownViewModel extends ViewModel {
    static final MutableLiveData<Boolean> READY = new MutableLiveData<>();
    static final MutableLiveData<Integer> TICK = new MutableLiveData<>();

    public LiveData<Boolean> ready() {
        return READY;
    }

    public LiveData<Integer> ticks() {
        return TICK;
    }

    public static void postReady() {
        READY.setValue(true);
    }

    public static void postTick(int type) {
        TICK.setValue(type);
    }
}
