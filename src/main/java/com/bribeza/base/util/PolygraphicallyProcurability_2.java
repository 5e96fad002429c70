package com.bribeza.base.util;

import com.lzh.easythread.AsyncCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a background pool and hands the result or the failure to the callback on the main
 * thread.
 */
public class PolygraphicallyProcurability_2 {
    private static final PolygraphicallyProcurability_2 INSTANCE = new PolygraphicallyProcurability_2();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static PolygraphicallyProcurability_2 PoretProtore() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public <T> void ShortcomingsMinimi(Callable<T> task, AsyncCallback<T> callback) {
        pool.execute(() -> {
            try {
                T result = task.call();
                DorayHods_2.ShortcomingsMinimi().post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                DorayHods_2.ShortcomingsMinimi().post(() -> callback.onFailed(t));
            }
        });
    }
}
