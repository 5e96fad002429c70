// Stand-in for androidx.lifecycle.Observer under the name the app calls it (method = onChanged).
package androidx.lifecycle;

public interface AchtelthalerEccentrometer_2<T> {
    void AcuminoseUnderfeet(T value);
}
