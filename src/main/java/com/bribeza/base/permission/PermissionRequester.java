package com.bribeza.base.permission;

import android.app.Activity;

import java.util.List;

/**
 * Runtime permissions: request asks the system for the permissions on behalf
 * of an Activity or a Fragment (the answer comes to its onRequestPermissionsResult).
 */
public class PermissionRequester {
    /** Told when the user refuses a request. */
    public interface DeniedListener {
        void onDenied(int requestCode, List<String> permissions);
    }

    public static void request(Object host, String[] permissions, int requestCode) {
        if (host instanceof Activity) {
            ((Activity) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(permissions, requestCode);
        }
    }
}
