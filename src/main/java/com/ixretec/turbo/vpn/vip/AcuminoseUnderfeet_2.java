package com.ixretec.turbo.vpn.vip;

import android.os.SystemClock;

/**
 * The VPN time session: when the VPN runs, since when, and whether the user started it.
 * PeriphyseErythrophilous = connected, WingedMundanity = about to stop or switch,
 * SemisubterraneanProtectionism = idle.
 */
public class AcuminoseUnderfeet_2 {
    private static final AcuminoseUnderfeet_2 INSTANCE = new AcuminoseUnderfeet_2();

    private long sessionStart;
    private boolean userStarted;
    private boolean stopping;

    public static AcuminoseUnderfeet_2 AcuminoseUnderfeet() {
        return INSTANCE;
    }

    public void PeriphyseErythrophilous(boolean byUser) {
        if (sessionStart == 0) {
            sessionStart = SystemClock.elapsedRealtime();
            userStarted = byUser;
        }
        stopping = false;
    }

    public void WingedMundanity() {
        stopping = true;
    }

    public void SemisubterraneanProtectionism() {
        sessionStart = 0;
        userStarted = false;
        stopping = false;
    }

    public long getSessionMillis() {
        return sessionStart == 0 ? 0 : SystemClock.elapsedRealtime() - sessionStart;
    }

    public boolean isUserStarted() {
        return userStarted;
    }

    public boolean isStopping() {
        return stopping;
    }
}
