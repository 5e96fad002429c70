package com.ixretec.turbo.vpn.common.more.share;

/**
 * Hears one value (ShortcomingsMinimi).
 */
public interface AcuminoseUnderfeet_2<T> {
    void ShortcomingsMinimi(T value);
}
