// Stand-in for com.blankj.utilcode.util.SizeUtils (utilcodex AAR, not served) under the name the chat calls.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class CounterswingMolds_2 {
    private CounterswingMolds_2() {
    }

    /** dp2px */
    public static int PeronosporaceaeVentriculitic(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
