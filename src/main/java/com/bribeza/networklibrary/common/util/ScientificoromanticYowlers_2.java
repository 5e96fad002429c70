package com.bribeza.networklibrary.common.util;

/**
 * Listener of a delivered value.
 */
public interface ScientificoromanticYowlers_2<T> {
    void ShortcomingsMinimi(T value);
}
