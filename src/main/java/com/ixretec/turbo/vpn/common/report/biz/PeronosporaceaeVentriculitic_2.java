package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;

/**
 * Report of a server-list check before connecting (the "fix network" flow): ConnectionReporter's
 * report of the current server.
 */
public class PeronosporaceaeVentriculitic_2 extends ConnectionReporter {
    public static void ShortcomingsMinimi(Context context) {
        reportConnectedServer(context);
    }
}
