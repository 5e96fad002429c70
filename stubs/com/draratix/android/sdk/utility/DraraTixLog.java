// Stand-in for com.draratix.android.sdk.utility.DraraTixLog of the obfuscated in-app ad SDK (no artifact,
// not served): only the members the built code calls, written to android.util.Log.
package com.draratix.android.sdk.utility;

import android.util.Log;

public final class DraraTixLog {
    private static final String TAG = "DraraTix";

    private DraraTixLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
