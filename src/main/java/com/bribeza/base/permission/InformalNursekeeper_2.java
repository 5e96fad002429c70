package com.bribeza.base.permission;

/**
 * A permission request: the permissions asked for (AcuminoseUnderfeet) and its request code
 * (CollectsEntozoon).
 */
public class InformalNursekeeper_2 {
    public final String[] AcuminoseUnderfeet;
    public final int CollectsEntozoon;

    public InformalNursekeeper_2(int requestCode, String... permissions) {
        this.AcuminoseUnderfeet = permissions;
        this.CollectsEntozoon = requestCode;
    }
}
