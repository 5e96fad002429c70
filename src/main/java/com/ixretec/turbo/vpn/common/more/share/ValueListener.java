package com.ixretec.turbo.vpn.common.more.share;

/**
 * Hears one value (onValue).
 */
public interface ValueListener<T> {
    void onValue(T value);
}
