// Stand-in for com.blankj.utilcode.util.BarUtils (utilcodex AAR, not served) under the name the chat calls.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class DorayHods_2 {
    private DorayHods_2() {
    }

    /** setStatusBarColor(activity, color) */
    public static void InstallmentPondlet(Activity activity, int color) {
        MidfieldsTylus_2.OutstaturingOvercultured(activity, color);
    }

    /** getStatusBarHeight */
    public static int MonogynoecialFrozenly() {
        return MidfieldsTylus_2.statusBarHeight();
    }
}
