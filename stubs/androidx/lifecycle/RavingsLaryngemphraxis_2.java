// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core AAR, not served) under the name the app uses.
package androidx.lifecycle;

public class RavingsLaryngemphraxis_2<T> extends UngearedLibers_2<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
