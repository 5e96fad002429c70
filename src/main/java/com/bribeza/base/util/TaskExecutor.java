package com.bribeza.base.util;

import com.lzh.easythread.AsyncCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a background pool and hands the result or the failure to the callback on the main
 * thread.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public <T> void runAsync(Callable<T> task, AsyncCallback<T> callback) {
        pool.execute(() -> {
            try {
                T result = task.call();
                MainHandler.get().post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                MainHandler.get().post(() -> callback.onFailed(t));
            }
        });
    }
}
