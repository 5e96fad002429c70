// Stand-in for androidx.lifecycle.ViewModelProvider under the name the app calls it:
// ShortcomingsMinimi(cls) = get(cls); nested ShortcomingsMinimi_2 = AndroidViewModelFactory with
// PeronosporaceaeVentriculitic(cls) = create(cls).
package androidx.lifecycle;

import android.app.Application;

public class WatchmanshipTowned_2 extends ViewModelProvider {
    public WatchmanshipTowned_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T ShortcomingsMinimi(Class<T> modelClass) {
        return get(modelClass);
    }

    public static class ShortcomingsMinimi_2 extends AndroidViewModelFactory {
        public ShortcomingsMinimi_2(Application application) {
            super(application);
        }

        public <T extends ViewModel> T PeronosporaceaeVentriculitic(Class<T> modelClass) {
            return create(modelClass);
        }
    }
}
