/*
 * Keeps daily ad show and click counts and a burst-click counter in AdCacheStore, and decides from
 * them whether another ad may run. Counts reset lazily: each reader checks through TodayUtil
 * whether the stored timestamp falls today and zeroes the count if it does not. recordShow and
 * recordClick raise the counts, and recordClick also feeds the burst counter. isWithinLimits
 * combines the burst block with the show and click caps. The static flags and timing constants are
 * shared with subclasses such as RewardedAdManager, and show events are handed to HotSplashManager
 * until dismissAd clears them.
 */
package com.telsavio.handler.handler;

import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.telsavio.cache.AdCacheStore;
import com.telsavio.telsavio.util.TodayUtil;

/**
 * Ad show, click and fast-click limits, persisted through AdCacheStore under the keys below,
 * so they survive process restarts.
 */
public class AdRateLimiter {

    public static final long LOAD_INTERVAL_MS = 3000L;
    /**
     * RewardedAdManager uses this as the wait after a failed show before it accepts another show.
     */
    public static final long CLICK_DELAY_MS   = 4000L;
    public static final long SHOW_DELAY_MS    = 5000L;
    public static final int  MAX_SHOW_COUNT  = 50;
    public static final long ONE_DAY_MS       = 24 * 60 * 60 * 1000L;

    public static final String CLICK_COUNT_KEY     = "sp_key_common_ad_cache_click_count";
    private static final String SHOW_COUNT_KEY      = "sp_key_common_ad_cache_show_count";
    private static final String LAST_SHOW_TIME_KEY  = "sp_key_common_ad_cache_last_show_time";
    public static final String LAST_CLICK_TIME_KEY = "sp_key_common_ad_cache_last_click_ts";
    public static final String FAST_CLICK_COUNT_KEY = "sp_key_common_ad_cache_fast_click_count";
    public static final String FAST_CLICK_TIME_KEY = "sp_key_common_ad_cache_fast_click_ts";
    public static final String FAST_CLICK_TS_KEY = "sp_key_common_ad_cache_fast_click_ts";
    public static boolean adEnabled = true;
    public static boolean fastClickEnabled = true;
    /**
     * The fast-click counter is consulted only while this is true; setAdInProgress changes it.
     */
    public static boolean isAdInProgress = false;

    /**
     * Blocks only while an ad is in progress and today's burst count has reached maxFastClicks.
     * With a maximum of 5 and a stored count of 5 from today, it returns true. If the window start
     * is from an earlier day, the count is zeroed, the window restarts at now, and the result is
     * false.
     */
    private static boolean isFastClickBlocked() {
        if (!isAdInProgress) {
            return false;
        }
        long lastFastClickTime = AdCacheStore.getLong(FAST_CLICK_TIME_KEY, 0L);
        // A zero time means no burst window has started yet, so the stored count (default 0) is
        // compared.
        if (lastFastClickTime == 0 || TodayUtil.isToday(lastFastClickTime)) {
            int fastClickCount = AdCacheStore.getInt(FAST_CLICK_COUNT_KEY, 0);
            return fastClickCount >= SyteTix.AdHandlerSettings.maxFastClicks;
        } else {
            AdCacheStore.put(FAST_CLICK_COUNT_KEY, 0);
            AdCacheStore.put(FAST_CLICK_TIME_KEY, System.currentTimeMillis());
            return false;
        }
    }

    /**
     * If the last recorded show is not today, the count is zeroed before it is read. The time is
     * not rewritten here, so only recordShow starts a new day.
     */
    public static int getShowCount() {
        long lastTime = AdCacheStore.getLong(LAST_SHOW_TIME_KEY, 0L);
        if (!TodayUtil.isToday(lastTime)) {
            AdCacheStore.put(SHOW_COUNT_KEY, 0);
        }
        return AdCacheStore.getInt(SHOW_COUNT_KEY, 0);
    }

    public static int getClickCount() {
        long lastTime = AdCacheStore.getLong(LAST_CLICK_TIME_KEY, 0L);
        if (!TodayUtil.isToday(lastTime)) {
            AdCacheStore.put(CLICK_COUNT_KEY, 0);
        }
        return AdCacheStore.getInt(CLICK_COUNT_KEY, 0);
    }

    public static boolean isAdAllowed() {
        return isWithinLimits();
    }

    /**
     * Checks run in order: burst block, show cap, then click cap. The comparisons are strictly
     * greater-than. With maxDailyShows at 10, a count of 10 still passes, so an eleventh show is
     * allowed; once it is recorded, 11 blocks.
     */
    public static boolean isWithinLimits() {
        if (isFastClickBlocked()) {
            return false;
        }
        int showCount = getShowCount();
        if (showCount > SyteTix.AdHandlerSettings.maxDailyShows) {
            return false;
        }
        int clickCount = getClickCount();
        if (clickCount > SyteTix.AdHandlerSettings.maxDailyClicks) {
            return false;
        }
        return true;
    }

    /**
     * Counts clicks inside a 1000 ms window that starts at the stored time. Take a window at t=0
     * and clicks at 200 and 600, which give a count of 2. A click at 1500 with 2 below a maximum
     * of 5 zeroes the count and opens a new window at 1500; that opening click itself is not
     * counted.
     */
    public static void recordFastClick(){
        long now = System.currentTimeMillis();
        int fastClickCount = AdCacheStore.getInt(FAST_CLICK_COUNT_KEY, 0);
        long lastFastClickTime = AdCacheStore.getLong(FAST_CLICK_TIME_KEY, 0L);

        // On the first call the window opens now, so this click takes the else branch (gap 0) and
        // counts as 1.
        if (lastFastClickTime == 0) {
            AdCacheStore.put(FAST_CLICK_TIME_KEY, now);
            lastFastClickTime = now;
        }

        if (now - lastFastClickTime > 1000) {
            if (fastClickCount < SyteTix.AdHandlerSettings.maxFastClicks) {
                AdCacheStore.put(FAST_CLICK_COUNT_KEY, 0);
            } else {
                // The count is left at or above the maximum, so isFastClickBlocked keeps blocking
                // for the rest of the day while an ad is in progress.
                AdCacheStore.put(com.telsavio.telsavio.cache.CacheKeys.AD_CACHE_PREFIX + "unusual_action", Boolean.TRUE);
            }
            AdCacheStore.put(FAST_CLICK_TIME_KEY, now);
        } else {
            fastClickCount++;
            AdCacheStore.put(FAST_CLICK_COUNT_KEY, fastClickCount);
        }
    }

    /**
     * Marks the hot splash active and passes it the show's details and callback; dismissAd
     * reverses both.
     */
    public static void forwardCallback(PrivoTro.AdShowCallback holder, String adType, String adId, String extra, String displayId) {
        HotSplashManager.setActive(true);
        HotSplashManager.init(holder, adType, adId, extra, displayId);
    }

    public static boolean isHotSplashReady() {
        return SyteTix.AdState.isEnabled();
    }

    /**
     * Burst tracking runs first. getClickCount then zeroes a stale day's count before the
     * increment, so the first click of a new day stores 1.
     */
    public static void recordClick() {
        recordFastClick();
        int count = getClickCount();
        AdCacheStore.put(CLICK_COUNT_KEY, count + 1);
        AdCacheStore.put(LAST_CLICK_TIME_KEY, System.currentTimeMillis());
    }

    /**
     * Same reset-then-increment as recordClick, without burst tracking.
     */
    public static void recordShow() {
        int count = getShowCount();
        AdCacheStore.put(SHOW_COUNT_KEY, count + 1);
        AdCacheStore.put(LAST_SHOW_TIME_KEY, System.currentTimeMillis());
    }

    public static boolean shouldUseHotSplash() {
        return isHotSplashReady();
    }

    public static void dismissAd() {
        HotSplashManager.setActive(false);
        HotSplashManager.clearListener();
    }

    public static void setAdInProgress(boolean inProgress) {
        isAdInProgress = inProgress;
    }
}
