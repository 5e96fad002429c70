/*
 * Static helpers for launching activities: queryActivities lists the handlers of an intent,
 * withComponent pins a copy of an intent to one resolved activity, and startWithResolveInfo chains
 * the two steps through tryStartActivity, which reports any start failure as false instead of
 * throwing.
 */
package com.ixretec.turbo.vpn.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {
    public static boolean tryStartActivity(Context context, Intent i) {
        try {
            context.startActivity(i);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static List<ResolveInfo> queryActivities(Context context, Intent i, int flags) {
        PackageManager manager = context.getPackageManager();
        try {
            return manager.queryIntentActivities(i, flags);
        } catch (RuntimeException e) {
            // A failed query yields an empty list.
            return new ArrayList<>();
        }
    }

    public static void startWithResolveInfo(Context context, Intent intent, ResolveInfo resolveInfo) {
        // The boolean from tryStartActivity is dropped, so this returns normally whether or not an
        // activity started.
        tryStartActivity(context, withComponent(intent, resolveInfo));
    }

    /**
     * Works on a copy, so the caller's intent keeps no component or flags; with a null resolveInfo
     * only the flags are added.
     */
    public static Intent withComponent(Intent intent, ResolveInfo resolveInfo) {
        Intent i = new Intent(intent);

        if (resolveInfo != null) {
            i.setComponent(new ComponentName(
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name));
        }

        i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        return i;
    }
}
