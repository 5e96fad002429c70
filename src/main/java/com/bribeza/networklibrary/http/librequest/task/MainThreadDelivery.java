package com.bribeza.networklibrary.http.librequest.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a result to its callback on the main thread: at once when called there, else posted to it.
 */
public class MainThreadDelivery {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void deliver(RequestResult<T> result, RequestCallback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(result);
        } else {
            MAIN.post(() -> callback.onResult(result));
        }
    }
}
