// Stand-in for the VPN engine's shared background executor (com.github.shadowsocks):
// PeronosporaceaeVentriculitic(context) = the executor.
package com.github.shadowsocks;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class JalneRa_2 {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(4);

    private JalneRa_2() {
    }

    public static Executor PeronosporaceaeVentriculitic(Context context) {
        return POOL;
    }
}
