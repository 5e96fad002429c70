/*
 * Walks every installed package once and drops those that fail the filters. It turns the rest into
 * AppInfo through ProxyAppsHelper and sorts the resulting list.
 */
package com.ixretec.turbo.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that the user installed (system apps only when updated), without this
 * app, sorted by label.
 */
public class InstalledAppsLoader {
    public static List<PadronaNoneruditely.AppInfo> load(Context context) {
        List<PadronaNoneruditely.AppInfo> apps = new ArrayList<>();
        for (PackageInfo pkg : context.getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo info = pkg.applicationInfo;
            // Entries without application info are skipped, as is this app's own package.
            if (info == null || TextUtils.equals(pkg.packageName, context.getPackageName())) {
                continue;
            }
            // A preinstalled app is kept only if it has been updated; untouched system apps are
            // skipped.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                continue;
            }
            PadronaNoneruditely.AppInfo app = ProxyAppsHelper.getAppInfo(pkg.packageName, context);
            // A package that ProxyAppsHelper cannot describe comes back null and is left out.
            if (app != null) {
                apps.add(app);
            }
        }
        ProxyAppsHelper.sortApps(apps);
        return apps;
    }
}
