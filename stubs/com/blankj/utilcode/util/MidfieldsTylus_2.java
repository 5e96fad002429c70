// Stand-in for com.blankj.utilcode.util.BarUtils (utilcode AAR) under the name the app calls:
// OutstaturingOvercultured = setStatusBarColor, ShortcomingsMinimi = addMarginTopEqualStatusBarHeight.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class MidfieldsTylus_2 {
    private static final int TAG_OFFSET = -123;

    private MidfieldsTylus_2() {
    }

    public static void OutstaturingOvercultured(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void ShortcomingsMinimi(View view) {
        if (view == null || view.getTag(TAG_OFFSET) != null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += statusBarHeight();
            view.setLayoutParams(mlp);
            view.setTag(TAG_OFFSET, true);
        }
    }

    static int statusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
