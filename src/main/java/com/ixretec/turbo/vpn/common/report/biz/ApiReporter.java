/*
 * Sends analytics events named ud_2s_api for API calls and API errors. Both public methods funnel
 * into the private reportApi, which puts the call fields into a new Bundle. putConnectInfo then
 * adds the VPN connection state and the stored profile's server details, and the Bundle is logged.
 * Every event reads MMKVStore, so the profile must already be stored.
 */
package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.NetworkUtil;

public class ApiReporter {
    /**
     * Values written under API_CALL_ACTION to tell a plain call from an error.
     */
    public static class ApiAction {
        public static final int CALL = 0;
        public static final int ERROR = 1;
    }

    public static void reportApi(@NonNull Context context, String httpPath) {
        // A plain call records time 0, error 0 and an empty message.
        reportApi(context, httpPath, 0, ApiAction.CALL, 0, "", 0);
    }

    public static void reportApiError(@NonNull Context context, String httpPath, long callTime, int error, String msg) {
        // Neither public path supplies an HTTP status, so HTTP_STATUS is logged as 0 for every
        // event sent through this class.
        reportApi(context, httpPath, callTime, ApiAction.ERROR, error, msg, 0);
    }

    private static void reportApi(@NonNull Context context, String httpPath, long callTime, int action, int error, String msg, int httpStatus) {
        final Bundle values = new Bundle();
        values.putString(Keys.API_CALL_PATH, httpPath);
        values.putInt(Keys.API_CALL_ACTION, action);
        values.putLong(Keys.API_CALL_TIME, callTime);
        // The network type is sampled when the event is built, not when the call was made.
        values.putInt(Keys.NET, NetworkUtil.getNetworkType(context));
        values.putInt(Keys.ERROR, error);
        values.putString(Keys.ERROR_MSG, msg);
        values.putInt(Keys.HTTP_STATUS, httpStatus);

        // Adds connection fields to the same Bundle after the call fields, so one event carries
        // both.
        putConnectInfo(values);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_2s_api", values);
    }

    private static void putConnectInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        MMKVStore mmkv = MMKVStore.INSTANCE;
        Profile profile = mmkv.getProfile();
        // Only the Connected state counts as true; connecting or stopping are reported as false.
        boolean connected = mmkv.getState() == BaseService.State.Connected;
        bundle.putBoolean(Keys.CONNECT_STATE, connected);

        // The profile's region, host and port are written even when not connected, so they then
        // describe the stored profile rather than a live connection.
        bundle.putString(Keys.CONNECT_REGION, profile.getIsoCode());
        bundle.putString(Keys.CONNECT_IP, profile.getHost());
        bundle.putInt(Keys.CONNECT_PORT, profile.getRemotePort());
    }

    /**
     * Event parameter names; each is prefixed ud_api_ so it stays apart from other reporters'
     * keys.
     */
    public static class Keys extends MasonicEpidermization.ReportDefinitions.BaseKeys {
        public static final String API_CALL_PATH = "ud_api_call_path";
        public static final String API_CALL_ACTION = "ud_api_call_action";
        public static final String API_CALL_TIME = "ud_api_call_time";
        public static final String ERROR = "ud_api_error";
        public static final String HTTP_STATUS = "ud_api_http_status";
        public static final String NET = "ud_api_net";
        public static final String ERROR_MSG = "ud_api_error_msg";
        public static final String CONNECT_STATE = "ud_api_connect_state";
        public static final String CONNECT_IP = "ud_api_connect_ip";
        public static final String CONNECT_PORT = "ud_api_connect_port";
        public static final String CONNECT_REGION = "ud_api_connect_region";
    }
}
