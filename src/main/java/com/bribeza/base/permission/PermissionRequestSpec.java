package com.bribeza.base.permission;

/**
 * A permission request: the permissions asked for and its request code.
 */
public class PermissionRequestSpec {
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequestSpec(int requestCode, String... permissions) {
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
