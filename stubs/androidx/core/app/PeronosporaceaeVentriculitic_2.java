// Stand-in for androidx.core.app.ActivityCompat (core AAR, not served) under the name the chat calls.
package androidx.core.app;

import android.app.Activity;

public final class PeronosporaceaeVentriculitic_2 {
    private PeronosporaceaeVentriculitic_2() {
    }

    /** shouldShowRequestPermissionRationale */
    public static boolean TelsaTor(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
