package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

/**
 * Connection reports: DorayHods = home shown, AcuminoseUnderfeet = connected by the user,
 * PoretProtore = connected without traffic / stopped with a message, MidfieldsTylus = the engine's
 * report trigger.
 */
public class AcuminoseUnderfeet_2 {
    public static void DorayHods(Context context) {
        Events.send(context, "ud_home_show", new Bundle());
    }

    public static void AcuminoseUnderfeet(Context context, boolean vip, String host) {
        Events.send(context, "ud_connected", Events.server(vip, host));
    }

    public static void PoretProtore(Context context, boolean vip, String host) {
        Events.send(context, "ud_connect_no_traffic", Events.server(vip, host));
    }

    public static void MidfieldsTylus(Context context) {
        Events.send(context, "ud_service_report", new Bundle());
    }
}
