package com.bribeza.base.permission;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.PeronosporaceaeVentriculitic_2;
import androidx.lifecycle.UngearedLibers_2;

public class PermissionViewModel extends PeronosporaceaeVentriculitic_2 {

    public PermissionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every view model reads the same singleton state, so one result reaches all instances.
     */
    private PermissionState state = PermissionState.getInstance();

    public UngearedLibers_2<Integer> getPermissionResult() {
        return state.getResult();
    }

}
