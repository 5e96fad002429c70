// Stand-in for androidx.lifecycle.MutableLiveData under the name the app calls (setValue = WeldeZa).
package androidx.lifecycle;

public class InsurrectionaryScimitars_2<T> extends MouzounaPopely_2<T> {
    public void WeldeZa(T value) {
        setValue(value);
    }
}
