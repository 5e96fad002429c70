package com.bribeza.base.timer;

import android.view.View;

/**
 * One countdown to an end time of the countdown clock: every interval the callback hears the time
 * left (ms), at the end it hears that the countdown finished. The token is handed back to both.
 */
public class Countdown {
    /** Hears a countdown: onTick = a tick with the ms left, onFinish = finished. */
    public interface Listener {
        void onTick(View token, long remaining);

        void onFinish(View token);
    }

    private final View token;
    private final long end;
    private final long interval;
    private final Listener callback;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long left = end - CountdownClock.now();
            if (left <= 0) {
                cancelled = true;
                callback.onFinish(token);
                return;
            }
            callback.onTick(token, left);
            com.bribeza.base.util.MainHandler.get().postDelayed(this, Math.min(interval, left));
        }
    };

    Countdown(View token, long end, long interval, Listener callback) {
        this.token = token;
        this.end = end;
        this.interval = interval;
        this.callback = callback;
    }

    void start() {
        tick.run();
    }

    void cancel() {
        cancelled = true;
        com.bribeza.base.util.MainHandler.get().removeCallbacks(tick);
    }
}
