// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core AAR, not served) under the name the app uses.
package androidx.lifecycle;

public abstract class UngearedLibers_2<T> extends LiveData<T> {
}
