package com.bribeza.base.timer;

import android.view.View;

/**
 * One countdown to an end time of the countdown clock: every interval the callback hears the time
 * left (ms), at the end it hears that the countdown finished. The token is handed back to both.
 */
public class PeronosporaceaeVentriculitic_2 {
    /** Hears a countdown: PeronosporaceaeVentriculitic = a tick with the ms left, ShortcomingsMinimi = finished. */
    public interface CollectsEntozoon_2 {
        void PeronosporaceaeVentriculitic(View token, long remaining);

        void ShortcomingsMinimi(View token);
    }

    private final View token;
    private final long end;
    private final long interval;
    private final CollectsEntozoon_2 callback;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long left = end - ShortcomingsMinimi_2.DorayHods();
            if (left <= 0) {
                cancelled = true;
                callback.ShortcomingsMinimi(token);
                return;
            }
            callback.PeronosporaceaeVentriculitic(token, left);
            com.bribeza.base.util.MainHandler.get().postDelayed(this, Math.min(interval, left));
        }
    };

    PeronosporaceaeVentriculitic_2(View token, long end, long interval, CollectsEntozoon_2 callback) {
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
