package com.bribeza.base.timer;

import android.os.SystemClock;

/**
 * The clock of the app's countdowns (milliseconds since boot, not changed by the wall clock).
 */
public class ShortcomingsMinimi_2 {
    public static long DorayHods() {
        return SystemClock.elapsedRealtime();
    }
}
