package com.bribeza.base.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.networklibrary.http.librequest.BackendClient;

import java.util.HashMap;

/**
 * The user's free-use check with the backend. check asks; getResult gives the
 * answer code (0 = white-listed user, 9 = limit reached); getWhiteListed turns true when the
 * user is white-listed; checkWhiteList asks for the white list again. The answers are shared by every
 * instance (the VPN time's countdown asks again at zero, the home screen hears it).
 */
public class VipCheckViewModel extends AndroidViewModel {
    private static final MutableLiveData<Integer> result = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> whiteListed = new MutableLiveData<>();

    public VipCheckViewModel(Application application) {
        super(application);
    }

    public void check() {
        BackendClient.getInstance().post(ZygosporangiumAustrophile.ApiPaths.VIP_CHECK,
                params(getApplication()), Object.class, r -> {
                    if (r.getCode() >= 0) {
                        result.setValue(r.getCode());
                    }
                });
    }

    public void checkWhiteList() {
        BackendClient.getInstance().post(ZygosporangiumAustrophile.ApiPaths.VIP_CHECK,
                params(getApplication()), Object.class, r -> {
                    if (r.getCode() == 0) {
                        whiteListed.setValue(true);
                    }
                });
    }

    public LiveData<Integer> getResult() {
        return result;
    }

    public LiveData<Boolean> getWhiteListed() {
        return whiteListed;
    }

    /** The user's key on the backend: the device id ("" without a context). */
    public static HashMap<String, Object> params(Context app) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("did", app == null ? "" : com.bribeza.base.util.DeviceFacts.getDeviceId(app));
        return params;
    }
}
