package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Region list reports.
 */
public class ServerReport {
    public static void reportServerSelect(Context context) {
        Events.send(context, "ud_server_select", new Bundle());
    }

    public static void reportAdWatched(Context context) {
        Events.send(context, "ud_server_vip_ad_watched", new Bundle());
    }
}
