/*
 * Tests the ad limiter's daily show and click limits and its fast-click block. Its counts and
 * timestamps live in KeyValueStore, and its limits are static fields of SyteTix.AdHandlerSettings.
 * Each test therefore starts by removing every key and setting small limits. Each test then
 * records shows or clicks and checks isAdAllowed or isWithinLimits. @After puts the limits back to
 * 9999, 9999 and 3 and clears the in-progress flag, so later tests are not blocked.
 */
package com.telsavio.handler.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribeza.cache.storage.KeyValueStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Daily show and click limits and the fast-click block of the ad limiter. */
@RunWith(RobolectricTestRunner.class)
public class AdRateLimiterTest {
    /**
     * Every key is removed before each test, so counts and timestamps from an earlier test cannot
     * carry over.
     */
    private static final String[] KEYS = {"sp_key_common_ad_cache_click_count", "sp_key_common_ad_cache_show_count",
            "sp_key_common_ad_cache_last_show_time", "sp_key_common_ad_cache_last_click_ts",
            "sp_key_common_ad_cache_fast_click_count", "sp_key_common_ad_cache_fast_click_ts"};

    @Before
    public void freshCounts() {
        for (String key : KEYS) {
            KeyValueStore.remove(key);
        }
        // Small limits let each block be reached within a few calls.
        SyteTix.AdHandlerSettings.maxDailyShows = 2;
        SyteTix.AdHandlerSettings.maxDailyClicks = 1;
        SyteTix.AdHandlerSettings.maxFastClicks = 2;
    }

    @After
    public void defaults() {
        SyteTix.AdHandlerSettings.maxDailyShows = 9999;
        SyteTix.AdHandlerSettings.maxDailyClicks = 9999;
        SyteTix.AdHandlerSettings.maxFastClicks = 3;
        AdRateLimiter.setAdInProgress(false);
    }

    @Test
    public void showsOverTheDailyLimitBlockAdsUntilTheNextDay() {
        AdRateLimiter.recordShow();
        AdRateLimiter.recordShow();
        assertTrue(AdRateLimiter.isAdAllowed());
        // Two shows still pass with maxDailyShows = 2, so the block needs a count above the limit,
        // here the third show.
        AdRateLimiter.recordShow();
        assertFalse(AdRateLimiter.isAdAllowed());

        // Moving the last show two days back puts the stored counts on an earlier day, so ads are
        // allowed again.
        KeyValueStore.put("sp_key_common_ad_cache_last_show_time", System.currentTimeMillis() - 86_400_000L * 2);
        assertTrue(AdRateLimiter.isAdAllowed());
    }

    @Test
    public void clicksOverTheDailyLimitBlockAds() {
        AdRateLimiter.recordClick();
        assertTrue(AdRateLimiter.isAdAllowed());
        // With maxDailyClicks = 1, one click still passes and the second blocks.
        AdRateLimiter.recordClick();
        assertFalse(AdRateLimiter.isAdAllowed());
    }

    @Test
    public void fastClicksBlockOnlyWithinOneSecondWhileAnAdShows() {
        // Raising the daily click limit leaves the fast-click rule as the only possible block.
        SyteTix.AdHandlerSettings.maxDailyClicks = 9999;
        AdRateLimiter.setAdInProgress(true);
        AdRateLimiter.recordClick();
        // the next click comes 2 s later
        KeyValueStore.put("sp_key_common_ad_cache_fast_click_ts", System.currentTimeMillis() - 2000);
        AdRateLimiter.recordClick();
        assertTrue(AdRateLimiter.isWithinLimits());

        // Two more clicks straight away put the quick run over maxFastClicks = 2.
        AdRateLimiter.recordClick();
        AdRateLimiter.recordClick();
        assertFalse(AdRateLimiter.isWithinLimits());
        // The fast-click block holds only while an ad is in progress.
        AdRateLimiter.setAdInProgress(false);
        assertTrue(AdRateLimiter.isWithinLimits());
    }
}
