/*
 * Sends debug-level lines to the Android log, writing a null message as the text "null".
 */
package com.bribeza.base.util;

import android.util.Log;

/**
 * Debug log.
 */
public class DebugLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
