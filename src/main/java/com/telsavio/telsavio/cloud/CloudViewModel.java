/*
 * Exposes a LiveData flag that turns true once a cloud config is delivered through the shared
 * CloudConfigListeners registry. The listener is registered in the constructor and removed in
 * onCleared, so the singleton stops calling into a view model once it is cleared.
 */
package com.telsavio.telsavio.cloud;

import android.app.Application;

import LanreDor.DeliveredCloudConfig;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.task.DeliveredValueListener;

public class CloudViewModel extends AndroidViewModel {

    // Marks the flag once the cloud config has been delivered
    private DeliveredValueListener<DeliveredCloudConfig> observer = new DeliveredValueListener<DeliveredCloudConfig>() {
        @Override
        public void onValues(DeliveredCloudConfig... results) {
            // setValue must run on the main thread; the delivered values are ignored, and every
            // delivery sets the same TRUE.
            CloudViewModel.this.getFlag().setValue(Boolean.TRUE);
        }
    };

    /**
     * Holds no value until the first delivery, so observers get nothing before then.
     */
    private MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public CloudViewModel(Application application) {
        super(application);
        CloudConfigListeners.getInstance().addListener(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CloudConfigListeners.getInstance().removeListener(observer);
    }

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }
}
