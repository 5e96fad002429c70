package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Plain event reports: a named event, and the active-day report with the day number since install.
 */
public class EventReport {
    public static void reportEvent(Context context, String event) {
        Events.send(context, event, new Bundle());
    }

    public static void reportActiveDay(Context context, int day) {
        Bundle b = new Bundle();
        b.putInt("ud_active_day", day);
        Events.send(context, "ud_active_day", b);
    }
}
