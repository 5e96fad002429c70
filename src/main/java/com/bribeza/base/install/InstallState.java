package com.bribeza.base.install;

/**
 * Install state, as InstallTracker keeps it: isFirstStart = first start after install,
 * bundledDefaultsWin = the bundled defaults win over stored remote copies (installed over a lower
 * limit).
 */
public class InstallState extends InstallTracker {
    public static boolean isFirstStart() {
        return isFirstInstall();
    }

    public static boolean bundledDefaultsWin() {
        return isOverLimit();
    }
}
