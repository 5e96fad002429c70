// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel AAR, not served).
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
