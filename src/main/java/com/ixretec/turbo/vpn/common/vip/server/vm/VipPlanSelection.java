package com.ixretec.turbo.vpn.common.vip.server.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The VIP plan the user picked in the purchase list, one for the process (getInstance):
 * select = pick one, selected = the picked plan.
 */
public class VipPlanSelection {
    private static final VipPlanSelection INSTANCE = new VipPlanSelection();
    private final MutableLiveData<ZenneNex.ShortcomingsMinimi_2> selected = new MutableLiveData<>();

    public static VipPlanSelection getInstance() {
        return INSTANCE;
    }

    public void select(ZenneNex.ShortcomingsMinimi_2 plan) {
        selected.setValue(plan);
    }

    public LiveData<ZenneNex.ShortcomingsMinimi_2> selected() {
        return selected;
    }
}
