/*
 * Turns each config delivery from the CloudConfigManager singleton into a true value on a LiveData
 * that a screen observes. The constructor registers one listener and onCleared removes that same
 * listener, so the manager keeps no reference to a cleared ViewModel.
 */
package com.ixretec.turbo.vpn.common.cloud;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.common.util.ValueListener;

/**
 * Tells a screen when the cloud config is there (delivered turns true on each delivery).
 */
public class CloudConfigViewModel extends ViewModel {
    private final MutableLiveData<Boolean> delivered = new MutableLiveData<>();
    /**
     * LiveData.setValue throws off the main thread, so deliveries must arrive there.
     */
    private final ValueListener<CloudConfigResponse> listener = config -> delivered.setValue(true);

    public CloudConfigViewModel() {
        CloudConfigManager.getInstance().addListener(listener);
    }

    public LiveData<Boolean> delivered() {
        return delivered;
    }

    @Override
    protected void onCleared() {
        CloudConfigManager.getInstance().removeListener(listener);
    }
}
