package com.bribeza.base.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.networklibrary.http.librequest.InformalNursekeeper_2;

import java.util.HashMap;

/**
 * The user's free-use check with the backend. ScientificoromanticYowlers asks; JalneRa gives the
 * answer code (0 = white-listed user, 9 = limit reached); InformalNursekeeper turns true when the
 * user is white-listed; MidfieldsTylus asks for the white list again. The answers are shared by every
 * instance (the VPN time's countdown asks again at zero, the home screen hears it).
 */
public class ShortcomingsMinimi_2 extends AndroidViewModel {
    private static final MutableLiveData<Integer> result = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> whiteListed = new MutableLiveData<>();

    public ShortcomingsMinimi_2(Application application) {
        super(application);
    }

    public void ScientificoromanticYowlers() {
        InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(ZygosporangiumAustrophile.ApiPaths.VIP_CHECK,
                params(getApplication()), Object.class, r -> {
                    if (r.ShortcomingsMinimi() >= 0) {
                        result.setValue(r.ShortcomingsMinimi());
                    }
                });
    }

    public void MidfieldsTylus() {
        InformalNursekeeper_2.ScientificoromanticYowlers().DorayHods(ZygosporangiumAustrophile.ApiPaths.VIP_CHECK,
                params(getApplication()), Object.class, r -> {
                    if (r.ShortcomingsMinimi() == 0) {
                        whiteListed.setValue(true);
                    }
                });
    }

    public LiveData<Integer> JalneRa() {
        return result;
    }

    public LiveData<Boolean> InformalNursekeeper() {
        return whiteListed;
    }

    /** The user's key on the backend: the device id ("" without a context). */
    public static HashMap<String, Object> params(Context app) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("did", app == null ? "" : com.bribeza.base.util.ScientificoromanticYowlers_2.DrateVel(app));
        return params;
    }
}
