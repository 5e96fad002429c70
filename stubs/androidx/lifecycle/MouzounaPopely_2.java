// Stand-in for androidx.lifecycle.LiveData under the name the chat reads it by (getValue = DorayHods); a
// MutableLiveData underneath so its scrambled mutable form stays one.
package androidx.lifecycle;

public abstract class MouzounaPopely_2<T> extends MutableLiveData<T> {
}
