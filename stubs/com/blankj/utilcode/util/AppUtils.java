// Stand-in for com.blankj.utilcode.util.AppUtils (utilcode AAR, not served): getAppVersionName() of the
// running app ("" when it has none).
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageInfo;

public final class AppUtils {
    public static String getAppVersionName() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
