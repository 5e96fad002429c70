package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Home reports: JalneRa = connected screen shown, PeronosporaceaeVentriculitic = normal time asked.
 * DorayHods = the current get-time action came from a launch source (notification, guide).
 */
public class MidfieldsTylus_2 {
    public static boolean DorayHods = false;

    public static void JalneRa(Context context) {
        Events.send(context, "ud_home_connected_show", new Bundle());
    }

    public static void PeronosporaceaeVentriculitic(Context context) {
        Bundle b = new Bundle();
        b.putBoolean("ud_from_source", DorayHods);
        Events.send(context, "ud_get_time_normal", b);
    }
}
