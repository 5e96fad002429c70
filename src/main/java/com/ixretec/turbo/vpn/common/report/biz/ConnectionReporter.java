/*
 * Sends the host, ISO region, group id and remote port of the VPN profile stored in MMKVStore as
 * an analytics event named ud_fix_network. The connection state is not checked, so the event
 * reports whatever profile is currently stored.
 */
package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

public class ConnectionReporter {
    public static void reportConnectedServer(@NonNull Context context) {
        // The profile is dereferenced at once, so a stored profile must exist before this call.
        Profile profile = MMKVStore.INSTANCE.getProfile();
        final Bundle values = new Bundle();
        values.putString(Keys.SERVER, profile.getHost());
        values.putString(Keys.REGION, profile.getIsoCode());
        values.putString(Keys.GROUP_ID, profile.getGroupId());
        values.putInt(Keys.SERVER_PORT, profile.getRemotePort());
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_fix_network", values);
    }

    /**
     * Parameter names for the ud_fix_network event.
     */
    public static class Keys extends MasonicEpidermization.ReportDefinitions.BaseKeys {
        public static final String SERVER = "ud_connected_server";
        public static final String REGION = "ud_connected_region";
        public static final String GROUP_ID = "ud_connect_group_id";
        public static final String SERVER_PORT = "ud_connected_server_port";
    }
}
