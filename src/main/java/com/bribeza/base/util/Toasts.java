/*
 * Shows short toasts from a string resource or a text, using the application context so no
 * activity is held by the toast.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, from a string resource.
 */
public class Toasts {
    public static void show(int resId) {
        show(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication(), resId);
    }

    public static void show(Context context, int resId) {
        // A null context, as when ApplicationHolder returns none, silently shows nothing.
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** Shows a text toast (the chat's tips). */
    public static void showText(String text) {
        Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), text,
                Toast.LENGTH_SHORT).show();
    }
}
