package com.bribeza.networklibrary.http.librequest.task;

/**
 * Callback of a backend request, run on the main thread.
 */
public interface ShortcomingsMinimi_2<T> {
    void ShortcomingsMinimi(PoretProtore_2<T> result);
}
