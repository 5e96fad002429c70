// Stand-in for com.blankj.utilcode.util.SizeUtils (utilcodex AAR, not served): only the members the app calls.
package com.blankj.utilcode.util;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return CounterswingMolds_2.PeronosporaceaeVentriculitic(dp);
    }
}
