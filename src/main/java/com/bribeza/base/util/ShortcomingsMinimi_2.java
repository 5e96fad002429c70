package com.bribeza.base.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts activities, logging instead of crashing when nothing can handle the intent.
 */
public class ShortcomingsMinimi_2 {
    public static void PeronosporaceaeVentriculitic(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void ShortcomingsMinimi(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
