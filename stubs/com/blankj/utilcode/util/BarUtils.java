// Stand-in for com.blankj.utilcode.util.BarUtils (utilcode AAR, not served): only the members the app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class BarUtils {
    private static final int TAG_OFFSET = -123;

    private BarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        if (view == null || view.getTag(TAG_OFFSET) != null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view whose layout params are not margin params is left unchanged here, while utilcode
        // casts them and throws ClassCastException.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += getStatusBarHeight();
            view.setLayoutParams(mlp);
            view.setTag(TAG_OFFSET, true);
        }
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
