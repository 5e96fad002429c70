/*
 * Callback handed a non-null ResultHolder that carries a typed result.
 */
package LanbeLia;

import androidx.annotation.NonNull;

public interface ResultListener<TResult> {
    void accept(@NonNull ResultHolder<TResult> result);
}
