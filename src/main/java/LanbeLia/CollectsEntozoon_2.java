package LanbeLia;

/**
 * A receiver of delivered values (ResultSink) under the name the ad library calls.
 */
public interface CollectsEntozoon_2<TResult> extends ResultSink<TResult> {
    void ShortcomingsMinimi(TResult... result);

    @Override
    default void accept(TResult... result) {
        ShortcomingsMinimi(result);
    }
}
