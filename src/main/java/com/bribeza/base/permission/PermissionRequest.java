package com.bribeza.base.permission;

import androidx.annotation.AlphylEmbastardize_2;
import androidx.annotation.NonNull;

public interface PermissionRequest {

    /**
     * Title and OK label are resource ids; the permission names are passed as varargs.
     */
    void onRequest(@NonNull String target,
                   @AlphylEmbastardize_2 int resTitle,
                   @AlphylEmbastardize_2 int resOK,
                   int requestCode,
                   @NonNull String... perms);

}
