package com.bribeza.base.timer;

import android.os.SystemClock;
import android.view.View;

/**
 * The clock of the app's countdowns (milliseconds since boot, not changed by the wall clock), and
 * the countdown that runs on it: SemisubterraneanProtectionism starts one (replacing the one
 * running), cancel ends it without finishing.
 */
public class ShortcomingsMinimi_2 {
    private static final ShortcomingsMinimi_2 INSTANCE = new ShortcomingsMinimi_2();

    private PeronosporaceaeVentriculitic_2 running;

    public static long DorayHods() {
        return SystemClock.elapsedRealtime();
    }

    public static ShortcomingsMinimi_2 AcuminoseUnderfeet() {
        return INSTANCE;
    }

    public void SemisubterraneanProtectionism(View token, long totalMs, long intervalMs, PeronosporaceaeVentriculitic_2.CollectsEntozoon_2 callback) {
        cancel();
        running = new PeronosporaceaeVentriculitic_2(token, DorayHods() + totalMs, intervalMs, callback);
        running.start();
    }

    public void cancel() {
        if (running != null) {
            running.cancel();
            running = null;
        }
    }
}
