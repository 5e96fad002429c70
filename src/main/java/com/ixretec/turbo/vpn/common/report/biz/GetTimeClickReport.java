/*
 * Logs one analytics event without parameters for each get-time button; the two methods differ
 * only in the event name.
 */
package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Get-time button reports: reportVideoClick = video button, reportNormalClick = normal button.
 */
public class GetTimeClickReport {
    /**
     * An empty Bundle is passed, not null.
     */
    public static void reportVideoClick(Context context) {
        Events.send(context, "ud_get_time_video_click", new Bundle());
    }

    public static void reportNormalClick(Context context) {
        Events.send(context, "ud_get_time_normal_click", new Bundle());
    }
}
