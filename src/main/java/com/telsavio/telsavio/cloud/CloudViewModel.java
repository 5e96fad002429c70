package com.telsavio.telsavio.cloud;

import android.app.Application;

import LanreDor.PeronosporaceaeVentriculitic_2;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.task.CollectsEntozoon_2;

/**
 * Holds the flag that reports whether the cloud config has been delivered.
 */
public class CloudViewModel extends AndroidViewModel {

    // Marks the flag once the cloud config has been delivered
    private CollectsEntozoon_2<PeronosporaceaeVentriculitic_2> observer = new CollectsEntozoon_2<PeronosporaceaeVentriculitic_2>() {
        @Override
        public void ShortcomingsMinimi(PeronosporaceaeVentriculitic_2... results) {
            // Only ever sets TRUE and ignores the results; nothing here resets the flag to false.
            CloudViewModel.this.getFlag().setValue(Boolean.TRUE);
        }
    };

    private MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public CloudViewModel(Application application) {
        super(application);
        // Registers after both field initializers have run, so a delivery cannot reach the
        // observer before flag exists.
        ShortcomingsMinimi_2.InformalNursekeeper().WingedMundanity(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the registration in the constructor and must use the same observer instance.
        ShortcomingsMinimi_2.InformalNursekeeper().ParishesPosteroterminal(observer);
    }

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }
}
