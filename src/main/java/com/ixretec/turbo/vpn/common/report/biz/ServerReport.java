/*
 * Logs region-list analytics events; of the three, only the new-location request carries a
 * parameter, the requested region.
 */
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

    public static void reportNewLocationRequest(Context context, String region) {
        Bundle values = new Bundle();
        // The region is stored as given, including null.
        values.putString("ud_region", region);
        Events.send(context, "ud_request_new_location", values);
    }
}
