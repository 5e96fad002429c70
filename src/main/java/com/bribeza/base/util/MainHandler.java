package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread Handler shared by the app.
 */
public class MainHandler {
    private static Handler handler;

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
