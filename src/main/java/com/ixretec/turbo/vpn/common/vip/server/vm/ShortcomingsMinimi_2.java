package com.ixretec.turbo.vpn.common.vip.server.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The VIP plan the user picked in the purchase list, one for the process (PeronosporaceaeVentriculitic):
 * CollectsEntozoon = pick one, selected = the picked plan.
 */
public class ShortcomingsMinimi_2 {
    private static final ShortcomingsMinimi_2 INSTANCE = new ShortcomingsMinimi_2();
    private final MutableLiveData<ZenneNex.ShortcomingsMinimi_2> selected = new MutableLiveData<>();

    public static ShortcomingsMinimi_2 PeronosporaceaeVentriculitic() {
        return INSTANCE;
    }

    public void CollectsEntozoon(ZenneNex.ShortcomingsMinimi_2 plan) {
        selected.setValue(plan);
    }

    public LiveData<ZenneNex.ShortcomingsMinimi_2> selected() {
        return selected;
    }
}
