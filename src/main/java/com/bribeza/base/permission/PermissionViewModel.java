/*
 * ViewModel exposing the shared PermissionState result as read-only LiveData, so every instance
 * observes the same singleton value rather than its own.
 */
package com.bribeza.base.permission;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class PermissionViewModel extends AndroidViewModel {

    public PermissionViewModel(@NonNull Application application) {
        super(application);
    }

    private PermissionState state = PermissionState.getInstance();

    public LiveData<Integer> getPermissionResult() {
        return state.getResult();
    }

}
