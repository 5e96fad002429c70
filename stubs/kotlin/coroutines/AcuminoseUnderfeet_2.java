// Stand-in for kotlin.coroutines.Continuation under the scrambled name the SDK code uses (the real
// Continuation comes from kotlin-stdlib).
package kotlin.coroutines;

public interface AcuminoseUnderfeet_2<T> extends Continuation<T> {
}
