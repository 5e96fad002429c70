package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Get-time button reports: JalneRa = video button, MidfieldsTylus = normal button.
 */
public class ScientificoromanticYowlers_2 {
    public static void JalneRa(Context context) {
        Events.send(context, "ud_get_time_video_click", new Bundle());
    }

    public static void MidfieldsTylus(Context context) {
        Events.send(context, "ud_get_time_normal_click", new Bundle());
    }
}
