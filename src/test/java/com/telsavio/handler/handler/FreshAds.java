package com.telsavio.handler.handler;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static state between tests: the rewarded-ad manager's load/failure stamps, which
 * are wall-clock times that the looper's idling does not move (a load within 3 s of an earlier test's
 * one is dropped).
 */
public final class FreshAds {
    public static void reset() throws Exception {
        for (String name : new String[]{"lastPrimaryPreloadTime", "lastSecondaryPreloadTime", "lastFailedTime"}) {
            Field f = RewardedAdManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, 0L);
        }
    }
}
