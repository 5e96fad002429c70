package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Report of a server-list check before connecting.
 */
public class PeronosporaceaeVentriculitic_2 {
    public static void ShortcomingsMinimi(Context context) {
        Events.send(context, "ud_server_list_check", new Bundle());
    }
}
