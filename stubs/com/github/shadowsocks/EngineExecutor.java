// Stand-in for the VPN engine's shared background executor (com.github.shadowsocks).
package com.github.shadowsocks;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EngineExecutor {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(4);

    private EngineExecutor() {
    }

    public static Executor get(Context context) {
        return POOL;
    }
}
