// Stand-in for the VPN engine's task runner (com.github.shadowsocks): PeronosporaceaeVentriculitic(context)
// = the runner, ShortcomingsMinimi(task, callback) runs the task in the background and hands the result
// or failure to the callback on the main thread.
package com.github.shadowsocks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzh.easythread.AsyncCallback;

import java.util.concurrent.Callable;

public final class TuberculocidinPrethrust_2 {
    private static final TuberculocidinPrethrust_2 INSTANCE = new TuberculocidinPrethrust_2();
    private final Handler main = new Handler(Looper.getMainLooper());

    private TuberculocidinPrethrust_2() {
    }

    public static TuberculocidinPrethrust_2 PeronosporaceaeVentriculitic(Context context) {
        return INSTANCE;
    }

    public <T> void ShortcomingsMinimi(Callable<T> task, AsyncCallback<T> callback) {
        JalneRa_2.PeronosporaceaeVentriculitic(null).execute(() -> {
            try {
                T result = task.call();
                main.post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                main.post(() -> callback.onFailed(t));
            }
        });
    }
}
