package com.bribeza.base.install;

/**
 * Install state, as InstallTracker keeps it: PoretProtore = first start after install,
 * AcuminoseUnderfeet = the bundled defaults win over stored remote copies (installed over a lower
 * limit).
 */
public class CollectsEntozoon_2 extends InstallTracker {
    public static boolean PoretProtore() {
        return isFirstInstall();
    }

    public static boolean AcuminoseUnderfeet() {
        return isOverLimit();
    }
}
