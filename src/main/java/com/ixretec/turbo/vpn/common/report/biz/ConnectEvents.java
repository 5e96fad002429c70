package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Connection reports: reportHomeShow = home shown, reportConnected = connected by the user,
 * reportNoTraffic = connected without traffic / stopped with a message, reportServiceEvent = the
 * engine's report trigger.
 */
public class ConnectEvents {
    public static void reportHomeShow(Context context) {
        Events.send(context, "ud_home_show", new Bundle());
    }

    public static void reportConnected(Context context, boolean vip, String host) {
        Events.send(context, "ud_connected", Events.server(vip, host));
    }

    public static void reportNoTraffic(Context context, boolean vip, String host) {
        Events.send(context, "ud_connect_no_traffic", Events.server(vip, host));
    }

    public static void reportServiceEvent(Context context) {
        Events.send(context, "ud_service_report", new Bundle());
    }
}
