// Stand-in for com.blankj.utilcode.util.BarUtils (utilcodex AAR, not served) under the name the chat calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;

public final class DorayHods_2 {
    private DorayHods_2() {
    }

    /** setStatusBarColor(activity, color) */
    public static void InstallmentPondlet(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** getStatusBarHeight */
    public static int MonogynoecialFrozenly() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
