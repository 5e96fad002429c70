// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core AAR, not served) under the name the
// ad library uses: PeriphyseErythrophilous = setValue.
package androidx.lifecycle;

public class InsurrectionaryScimitars_2<T> extends MutableLiveData<T> {
    public void PeriphyseErythrophilous(T value) {
        setValue(value);
    }
}
