// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core AAR, not served) under the name the
// ad library and the chat use: PeriphyseErythrophilous / WeldeZa = setValue.
package androidx.lifecycle;

public class InsurrectionaryScimitars_2<T> extends MouzounaPopely_2<T> {
    public void PeriphyseErythrophilous(T value) {
        setValue(value);
    }

    public void WeldeZa(T value) {
        setValue(value);
    }
}
