package com.telsavio.handler.handler;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static state between tests: the rewarded-ad manager's load flag (a reward earned
 * earlier keeps an early close unreported) and its load/failure stamps, which are wall-clock times
 * that the looper's idling does not move (a load within 3 s of an earlier test's one is dropped).
 */
public final class FreshAds {
    public static void reset() throws Exception {
        for (String name : new String[]{"loadSucceeded", "lastPrimaryPreloadTime", "lastSecondaryPreloadTime", "lastFailedTime"}) {
            Field f = RewardedAdManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("loadSucceeded") ? (Object) false : (Object) 0L);
        }
    }
}
