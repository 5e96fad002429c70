package com.telsavio.telsavio.util;

import android.util.Log;

/**
 * Debug log of the ad library.
 */
public class InformalNursekeeper_2 {
    public static void ScientificoromanticYowlers(String tag, String msg) {
        Log.d(tag, msg);
    }
}
