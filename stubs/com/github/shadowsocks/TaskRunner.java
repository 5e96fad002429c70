// Stand-in for the VPN engine's task runner (com.github.shadowsocks): run(task, callback) runs the task in
// the background and hands the result or failure to the callback on the main thread.
package com.github.shadowsocks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzh.easythread.AsyncCallback;

import java.util.concurrent.Callable;

public final class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();
    private final Handler main = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static TaskRunner get(Context context) {
        return INSTANCE;
    }

    public <T> void run(Callable<T> task, AsyncCallback<T> callback) {
        EngineExecutor.get(null).execute(() -> {
            try {
                T result = task.call();
                main.post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                main.post(() -> callback.onFailed(t));
            }
        });
    }
}
