// Stand-in for com.android.google.lifeok.activity, an outside hook the home screen calls on resume; its
// library is not known and nothing of it is visible, so it does nothing here.
package com.android.google.lifeok;

import android.app.Activity;

public final class activity {
    private activity() {
    }

    public static void onMsg(Activity activity) {
    }
}
