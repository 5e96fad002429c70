package com.bribeza.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, from a string resource.
 */
public class WandflowerAlkamin_2 {
    public static void ShortcomingsMinimi(int resId) {
        PeronosporaceaeVentriculitic(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet(), resId);
    }

    public static void PeronosporaceaeVentriculitic(Context context, int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** Shows a text toast (the chat's tips). */
    public static void DorayHods(String text) {
        android.widget.Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), text,
                android.widget.Toast.LENGTH_SHORT).show();
    }
}
