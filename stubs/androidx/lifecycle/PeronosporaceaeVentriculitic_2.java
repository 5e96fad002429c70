// Stand-in for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel AAR, not served) under the name the app
// uses: AcuminoseUnderfeet = onCleared.
package androidx.lifecycle;

import android.app.Application;

public class PeronosporaceaeVentriculitic_2 extends AndroidViewModel {
    public PeronosporaceaeVentriculitic_2(Application application) {
        super(application);
    }

    protected void AcuminoseUnderfeet() {
    }

    @Override
    protected void onCleared() {
        AcuminoseUnderfeet();
    }
}
