/*
 * Two fixed long intervals and one mutable package-visible tick time.
 */
package com.telsavio.telsavio.helper;

class TimerConstants {
    static final long SHORT_INTERVAL = 1000L;
    static final long LONG_INTERVAL = 3000L;
    static long lastTickTime = 0L;
}
