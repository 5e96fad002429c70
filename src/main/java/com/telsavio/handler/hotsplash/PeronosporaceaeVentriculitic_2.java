package com.telsavio.handler.hotsplash;

import PrivoTro.AdShowCallback;

/**
 * HotSplashManager under the name the ad library calls: ScientificoromanticYowlers = setActive,
 * InformalNursekeeper = init, MidfieldsTylus = clearListener, MonogynoecialFrozenly =
 * setLeaveThreshold.
 */
public class PeronosporaceaeVentriculitic_2 extends HotSplashManager {
    public static void ScientificoromanticYowlers(boolean active) {
        setActive(active);
    }

    public static void InformalNursekeeper(AdShowCallback listener, String adType, String adId, String extra, String displayId) {
        init(listener, adType, adId, extra, displayId);
    }

    public static void MidfieldsTylus() {
        clearListener();
    }

    public static void MonogynoecialFrozenly(long leaveThresholdMs) {
        setLeaveThreshold(leaveThresholdMs);
    }
}
