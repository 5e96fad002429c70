/*
 * Duration formatting helpers, each formatting with Locale.US.
 */
package com.ixretec.turbo.vpn.common.tool;

import java.util.Locale;

/**
 * Time texts: formatSeconds(seconds) = "1h 30m" / "45m" / "30s",
 * formatSecondsLeft(ms) = whole seconds left, formatClock(seconds) = "01:02:03".
 */
public class TimeFormatTool {
    public static String formatSeconds(long seconds) {
        long h = seconds / 3600;
        // This is the minutes within the hour. For 5400 s, h = 1 and m = 30, giving "1h 30m"; 3600
        // s gives "1h". Seconds are dropped once there is a whole minute, so 90 s gives "1m".
        long m = seconds / 60 % 60;
        if (h > 0) {
            return m > 0 ? String.format(Locale.US, "%dh %dm", h, m) : String.format(Locale.US, "%dh", h);
        }
        if (m > 0) {
            return String.format(Locale.US, "%dm", m);
        }
        return String.format(Locale.US, "%ds", Math.max(0, seconds));
    }

    public static String formatSecondsLeft(long ms) {
        // Rounds up to whole seconds: 1 ms and 1000 ms both give "1", 1001 ms gives "2", and 0 or
        // negative gives "0".
        return String.valueOf(Math.max(0, (ms + 999) / 1000));
    }

    public static String formatClock(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
