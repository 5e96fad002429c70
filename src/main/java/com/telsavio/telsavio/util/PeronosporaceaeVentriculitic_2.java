package com.telsavio.telsavio.util;

import android.os.Handler;

/**
 * The main-thread Handler of the ad library; the app's shared one.
 */
public class PeronosporaceaeVentriculitic_2 {
    public static Handler ShortcomingsMinimi() {
        return com.bribeza.base.util.MainHandler.get();
    }
}
