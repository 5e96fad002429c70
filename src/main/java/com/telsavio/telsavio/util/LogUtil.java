package com.telsavio.telsavio.util;

import android.util.Log;

/**
 * Debug log of the ad library.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
