/*
 * Holds static hot-splash state: the listener and ad params set by init, an active flag with its
 * start time, a skip flag and the leave-time threshold. launchIfNeeded decides whether to open
 * HotSplashPageActivity: disabled blocks it, directLaunch opens it at once, and otherwise the app
 * must have been away longer than the threshold, measured from a timestamp kept in AdCacheStore.
 * HotSplashLifecycle reads active, skipNextShow, the params and the listener when the app's last
 * activity stops.
 */
package com.telsavio.handler.hotsplash;

import DrainspoutTigerproof.HotSplashParams;
import PrivoTro.AdShowCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.telsavio.cache.AdCacheStore;

public class HotSplashManager {

    private static AdShowCallback listener;
    private static HotSplashParams adParams;
    private static AdShowCallback config;

    private static final String LEAVE_APP_TIMESTAMP_KEY = "sp_key_app_leave_app_timestamp";
    /**
     * Used while leaveThreshold is still 0, meaning no threshold has been set.
     */
    private static final long DEFAULT_LEAVE_THRESHOLD_MS = 60_000L;

    private static long leaveThreshold;

    private static boolean disabled;
    private static boolean active;
    private static long activeSinceMs;

    public static boolean directLaunch;
    public static boolean skipNextShow;

    public static final String EXTRA_NEED_SHOW_RUNNING_DIALOG = "need_show_running_dialog";
    public static final String EXTRA_NEED_SHOW_AD_LOADING = "need_show_ad_loading";

    public static boolean isActive() { return active; }

    public static long getElapsedSinceActive() {
        // -1 marks the inactive state; otherwise this is the milliseconds since the last
        // setActive(true).
        if (!active) return -1;
        return System.currentTimeMillis() - activeSinceMs;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void init(AdShowCallback config, String listenerTag, String vpnStartFunc, String proxyStartFunc, String adsPageFunc) {
        // The params object is created once and reused; later calls overwrite its four values.
        if (adParams == null) {
            adParams = new HotSplashParams();
        }
        adParams.setListenerTag(listenerTag);
        adParams.setVpnStartFunc(vpnStartFunc);
        adParams.setProxyStartFunc(proxyStartFunc);
        adParams.setAdsPageFunc(adsPageFunc);
        // The config argument becomes the listener that getListener returns.
        HotSplashManager.listener = config;
    }

    public static void clearListener() {
        HotSplashManager.listener = null;
    }

    public static void setActive(boolean val) {
        active = val;
        if (active) {
            activeSinceMs = System.currentTimeMillis();
        } else {
            activeSinceMs = 0L;
        }
        // Every state change clears the skip flag, which lets HotSplashLifecycle report again.
        skipNextShow = false;
    }

    public static void setLeaveThreshold(long ms) {
        leaveThreshold = ms;
    }

    public static long getLeaveThreshold() {
        // 0 is read as unset and replaced with 60 000 ms; any other value, including a negative
        // one, is kept.
        if (leaveThreshold == 0) leaveThreshold = DEFAULT_LEAVE_THRESHOLD_MS;
        return leaveThreshold;
    }

    public static void setDisabled(boolean disabled) {
        HotSplashManager.disabled = disabled;
    }

    /**
     * Same as the three-argument overload with false for the ad-loading extra.
     */
    public static void launchIfNeeded(AppCompatActivity activity, boolean needShowRunningDialog) {
        if (disabled) return;
        // directLaunch skips the away check, so the stored leave time is not refreshed on this
        // path.
        if (directLaunch) {
            HotSplashPageActivity.launch(activity.getApplication(), needShowRunningDialog, false);
            return;
        }
        if (!hasBeenAwayLongEnough()) return;
        HotSplashPageActivity.launch(activity.getApplication(), needShowRunningDialog, false);
    }

    public static void launchIfNeeded(AppCompatActivity activity, boolean needShowRunningDialog, boolean needShowAdLoading) {
        if (disabled) return;
        if (directLaunch) {
            HotSplashPageActivity.launch(activity.getApplication(), needShowRunningDialog, needShowAdLoading);
            return;
        }
        if (!hasBeenAwayLongEnough()) return;
        HotSplashPageActivity.launch(activity.getApplication(), needShowRunningDialog, needShowAdLoading);
    }

    public static boolean hasBeenAwayLongEnough() {
        // The stored time is read first and then overwritten with now, so each call consumes it: a
        // second call right after compares against the first call's time. With no stored value the
        // result is false. Example: stored 100 000, now 190 000 gives 90 000, above the 60 000
        // default, so the result is true.
        long lastLeaveTimestamp = AdCacheStore.getLong(LEAVE_APP_TIMESTAMP_KEY, 0L);
        recordLeaveTimestamp();
        if (lastLeaveTimestamp <= 0L) return false;
        long elapsed = System.currentTimeMillis() - lastLeaveTimestamp;
        return elapsed > getLeaveThreshold();
    }

    public static AdShowCallback getListener() {
        return listener;
    }

    public static HotSplashParams getAdParams() {
        // Without init, each call returns a new empty params object that is not kept.
        return adParams == null ? new HotSplashParams() : adParams;
    }

    public static void recordLeaveTimestamp() {
        AdCacheStore.put(LEAVE_APP_TIMESTAMP_KEY, System.currentTimeMillis());
    }

    public static void markSkipNextShow() {
        skipNextShow = true;
    }

}
