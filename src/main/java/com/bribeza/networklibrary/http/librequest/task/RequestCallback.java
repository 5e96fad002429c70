package com.bribeza.networklibrary.http.librequest.task;

/**
 * Callback of a backend request, run on the main thread.
 */
public interface RequestCallback<T> {
    void onResult(RequestResult<T> result);
}
