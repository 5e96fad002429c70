package LanbeLia;

import androidx.annotation.NonNull;

/**
 * A request's callback (ResultListener) under the name the ad library calls: ShortcomingsMinimi
 * receives the whole result.
 */
public interface PeronosporaceaeVentriculitic_2<TResult> extends ResultListener<TResult> {
    void ShortcomingsMinimi(PoretProtore_2<TResult> result);

    @Override
    default void accept(@NonNull ResultHolder<TResult> result) {
        ShortcomingsMinimi((PoretProtore_2<TResult>) result);
    }
}
