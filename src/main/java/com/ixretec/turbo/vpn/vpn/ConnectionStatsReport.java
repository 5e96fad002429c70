/*
 * Declares a request body whose fields serialize to JSON keys for traffic, duration and server
 * details. report takes the same values but its body is empty, so a call has no effect.
 */
package com.ixretec.turbo.vpn.vpn;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class ConnectionStatsReport {

    private static class ConnectionReportRequest extends com.bribeza.networklibrary.http.librequest.RequestBodyBase {
        @SerializedName("download")
        public long download;
        @SerializedName("upload")
        public long upload;
        @SerializedName("duration")
        public long duration;
        @SerializedName("server")
        public String server;
        @SerializedName("server_port")
        public int serverPort;
        @SerializedName("server_region")
        public String serverRegion;
        @SerializedName("server_group")
        public String serverGroup;
    }

    public static void report(Context context, long download, long upload, long duration, String server, int serverPort, final String serverRegion, String serverGroup) {
        // Connection stats are not sent anywhere.
    }
}
