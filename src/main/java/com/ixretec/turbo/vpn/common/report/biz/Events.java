/*
 * Sends the report classes' analytics events through Firebase Analytics and builds the server
 * parameters that connection reports share.
 */
package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends one analytics event of the app's reports.
 */
final class Events {
    private Events() {
    }

    static void send(Context context, String name, Bundle values) {
        FirebaseAnalytics.getInstance(context).logEvent(name, values);
    }

    /**
     * Both keys are put every time, so a null host is still stored under its key.
     */
    static Bundle server(boolean vip, String host) {
        Bundle b = new Bundle();
        b.putBoolean("ud_vip", vip);
        b.putString("ud_server", host);
        return b;
    }
}
