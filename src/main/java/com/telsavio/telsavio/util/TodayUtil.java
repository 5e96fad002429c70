package com.telsavio.telsavio.util;

import java.util.Calendar;

/**
 * Dates for the ad library: isToday = the time falls on today (local time).
 */
public class TodayUtil {
    public static boolean isToday(long timeMs) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMs);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
