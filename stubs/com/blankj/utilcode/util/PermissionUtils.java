// Stand-in for com.blankj.utilcode.util.PermissionUtils (utilcodex AAR, not served): only the members the app
// calls. A request answers from the permission's current grant state (no system dialog).
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionUtils {
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static void launchAppDetailsSettings() {
        android.app.Application app = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        android.app.Application app = Utils.getApp();
        for (String permission : permissions) {
            // Names reach checkSelfPermission as given; utilcode would first expand its
            // PermissionConstants group names, which here simply count as not granted.
            if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onDenied();
                }
                return;
            }
        }
        if (callback != null) {
            callback.onGranted();
        }
    }
}
