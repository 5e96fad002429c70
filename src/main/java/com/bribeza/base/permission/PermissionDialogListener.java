/*
 * Handles clicks on a permission dialog. The positive button re-issues the permission request
 * through PermissionRequester with the stored permissions and code. Any other button reports those
 * permissions as denied to the optional DeniedListener.
 */
package com.bribeza.base.permission;

import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * 响应弹窗按钮点击
 */

public class PermissionDialogListener implements DialogInterface.OnClickListener {

    private PermissionRequestSpec request;
    private PermissionRequester.DeniedListener callback;
    private Object host;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public PermissionDialogListener(Fragment host,
                                    PermissionRequestSpec request,
                                    PermissionRequester.DeniedListener callback) {
        // Stores the Fragment's Activity rather than the Fragment, so the re-request is made from
        // the Activity. This is null if the Fragment is detached.
        this.host = host.getActivity();
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequester.request(
                    host, request.permissions, request.requestCode);
        } else {
            notifyDenied();
        }
    }

    private void notifyDenied() {
        if (callback != null) {
            callback.onDenied(
                    request.requestCode, Arrays.asList(request.permissions));
        }
    }
}
