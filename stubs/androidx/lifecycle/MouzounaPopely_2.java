// Stand-in for androidx.lifecycle.LiveData under the name the app calls (getValue = DorayHods).
package androidx.lifecycle;

public abstract class MouzounaPopely_2<T> extends LiveData<T> {
}
