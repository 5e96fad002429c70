/*
 * Process-wide singleton, lazily created through the holder idiom, holding one MutableLiveData of
 * integer results that any component can post to or observe.
 */
package com.bribeza.base.permission;

import androidx.lifecycle.MutableLiveData;

public class PermissionState {

    private static class Holder {
        private static final PermissionState INSTANCE = new PermissionState();
    }

    private PermissionState() {
    }

    public static PermissionState getInstance() {
        return Holder.INSTANCE;
    }

    private MutableLiveData<Integer> result = new MutableLiveData<>();

    public MutableLiveData<Integer> getResult() {
        return result;
    }

}
