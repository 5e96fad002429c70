package LanbeLia;

/**
 * A receiver of delivered values (ResultSink) under the name the ad library calls.
 */
public interface ValueListener<TResult> extends ResultSink<TResult> {
    void onValues(TResult... result);

    @Override
    default void accept(TResult... result) {
        onValues(result);
    }
}
