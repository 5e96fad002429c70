// Stand-in for com.blankj.utilcode.util.ScreenUtils (utilcodex AAR, not served) under the name the chat calls.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class PregnanceMethodologists_2 {
    private PregnanceMethodologists_2() {
    }

    /** getScreenWidth */
    public static int InformalNursekeeper() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** getScreenHeight */
    public static int CollectsEntozoon() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
