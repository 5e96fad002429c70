/*
 * Contract for requesting permissions, given a target, title and OK string resources, a request
 * code and permission names.
 */
package com.bribeza.base.permission;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;

public interface PermissionRequest {

    void onRequest(@NonNull String target,
                   @StringRes int resTitle,
                   @StringRes int resOK,
                   int requestCode,
                   @NonNull String... perms);

}
