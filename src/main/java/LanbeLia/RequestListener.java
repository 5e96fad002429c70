package LanbeLia;

import androidx.annotation.NonNull;

/**
 * A request's callback (ResultListener) under the name the ad library calls: onResult
 * receives the whole result.
 */
public interface RequestListener<TResult> extends ResultListener<TResult> {
    void onResult(RequestResult<TResult> result);

    @Override
    default void accept(@NonNull ResultHolder<TResult> result) {
        onResult((RequestResult<TResult>) result);
    }
}
