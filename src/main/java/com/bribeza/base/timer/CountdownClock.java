package com.bribeza.base.timer;

import android.os.SystemClock;
import android.view.View;

/**
 * The clock of the app's countdowns (milliseconds since boot, not changed by the wall clock), and
 * the countdown that runs on it: start starts one (replacing the one
 * running), cancel ends it without finishing.
 */
public class CountdownClock {
    private static final CountdownClock INSTANCE = new CountdownClock();

    private Countdown running;

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public static CountdownClock getInstance() {
        return INSTANCE;
    }

    public void start(View token, long totalMs, long intervalMs, Countdown.Listener callback) {
        cancel();
        running = new Countdown(token, now() + totalMs, intervalMs, callback);
        running.start();
    }

    public void cancel() {
        if (running != null) {
            running.cancel();
            running = null;
        }
    }
}
