package com.bribeza.base.util;

import android.util.Log;

/**
 * Debug log.
 */
public class DaltaTo_2 {
    public static void ShortcomingsMinimi(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
