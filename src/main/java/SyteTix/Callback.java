/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package SyteTix;

/**
 * 无参数的简单回调
 */
public interface Callback {
    void onDone();
}
