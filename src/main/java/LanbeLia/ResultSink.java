/*
 * Varargs consumer: each accept call takes zero or more TResult values.
 */
package LanbeLia;

public interface ResultSink<TResult> {
    void accept(TResult... result);
}
