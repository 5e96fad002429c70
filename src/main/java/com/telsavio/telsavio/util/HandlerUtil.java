package com.telsavio.telsavio.util;

import android.os.Handler;

/**
 * The main-thread Handler of the ad library; the app's shared one.
 */
public class HandlerUtil {
    public static Handler getMainHandler() {
        return com.bribeza.base.util.MainHandler.get();
    }
}
