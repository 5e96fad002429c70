/*
 * Loads and shows rewarded ads from two sources, RewardedAdSource and a secondary source, both
 * gated by the inherited limits. requestAd picks which source to preload from shouldUseHotSplash,
 * and each source is throttled by LOAD_INTERVAL_MS. Load results pass through showListener or
 * retryListener to the single registered adListener. showRewardedAd reports the request, then
 * refuses it during the failure cooldown or when over limits. Otherwise it shows the secondary ad
 * if loaded, else the primary, else it starts a load. Show callbacks record clicks, keep the
 * static reward and failure state, and report reward status; every field is static, so every call
 * shares them.
 */
package com.telsavio.handler.handler;

import SeldaTro.RewardedAdSource;
import SeldaTro.SecondaryRewardedAdSource;

import PrivoTro.RewardedAdShowCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class RewardedAdManager extends AdRateLimiter {

    /**
     * Start time of the last preload per source; 0 lets the first request through.
     */
    private static long lastPrimaryPreloadTime = 0;
    private static long lastSecondaryPreloadTime = 0;
    /**
     * Set when a show fails; isRetryIntervalElapsed measures the cooldown from it.
     */
    private static long lastFailedTime = 0;
    /**
     * Holds the time of the last earned reward and is passed to statusListener with the reward
     * flag.
     */
    private static long lastLoadedTime = 0;
    /**
     * True once the current show has earned a reward. It is reset at each showRewardedAd and on
     * failure, and decides whether a close notifies statusListener.
     */
    private static boolean loadSucceeded = false;

    /**
     * The only receiver of load results; registerListener replaces it, and it is null when none is
     * registered.
     */
    private static PrivoTro.RewardedAdLoadListener adListener;

    /**
     * Attached to the primary source at each preload; only successful loads are passed on.
     */
    private static PrivoTro.AdLoadListener showListener = new PrivoTro.AdLoadListener() {
        @Override
        public void onLoadFailed(@NonNull Context context,
                                 String adType, String adId, int showNum, String extra, String errorMsg) {
        }

        @Override
        public void onLoaded(@NonNull Context context,
                             com.telsavio.telsavio.ad.bean.AdInfo adInfo, String displayId, int showNum) {
            notifyListener(context, adInfo, displayId, showNum);
        }
    };
    /**
     * Attached to the secondary source at each preload; only successful loads are passed on.
     */
    private static PrivoTro.AdLoadListener retryListener = new PrivoTro.AdLoadListener() {
        @Override
        public void onLoadFailed(@NonNull Context context,
                                 String adType, String adId, int showNum, String extra, String errorMsg) {
        }

        @Override
        public void onLoaded(@NonNull Context context,
                             com.telsavio.telsavio.ad.bean.AdInfo adInfo, String displayId, int showNum) {
            notifyListener(context, adInfo, displayId, showNum);
        }
    };
    /**
     * Unlike isAnyAdReady, this ignores the daily and burst limits.
     */
    public static boolean isAdReady(@NonNull Context context) {
        return isPrimaryAdReady(context) || isSecondaryAdReady(context);
    }

    /**
     * Returns false when over limits even if an ad is loaded; the secondary source is checked
     * first.
     */
    public static boolean isAnyAdReady(@NonNull Context context, String ID) {
        if (!isWithinLimits()) {
            return false;
        }
        return isSecondaryAdReady(context) || isPrimaryAdReady(context);
    }

    public static boolean isPrimaryAdReady(@NonNull Context context) {
        return RewardedAdSource.getInstance().isLoaded(context);
    }

    public static boolean isSecondaryAdReady(@NonNull Context context) {
        return SecondaryRewardedAdSource.getInstance().isLoaded(context);

    }

    /**
     * After a failure at t=10000, a show at 13000 is refused (3000 < 4000) and one at 14000
     * passes. The initial 0 lets the first show through.
     */
    public static boolean isRetryIntervalElapsed() {
        return System.currentTimeMillis() - lastFailedTime >= CLICK_DELAY_MS;
    }

    /**
     * Nothing loads when over limits. When the hot splash is ready the secondary source is
     * preloaded, otherwise the primary one.
     */
    public static void requestAd(@NonNull Context context, String placementId) {
        if (!isWithinLimits()) {
            return;
        }

        if (shouldUseHotSplash()) {
            preloadSecondaryAd(context);
        } else {
            preloadPrimaryAd(context);
        }
    }

    private static void preloadPrimaryAd(@NonNull Context context) {
        // adEnabled gates only the primary source; the secondary preload has no such check.
        if (!adEnabled) {
            return;
        }

        long now = System.currentTimeMillis();
        // The gap is inclusive: after a preload at 1000, a request at 4000 is dropped (3000 <=
        // 3000) and one at 4001 loads. The time is stored before loading, so a failed load also
        // holds off retries for the interval.
        if (now - lastPrimaryPreloadTime <= LOAD_INTERVAL_MS) {
            return;
        }

        lastPrimaryPreloadTime = now;
        // The listener is set before load so the result reaches notifyListener.
        RewardedAdSource.getInstance().setLoadListener(showListener);
        RewardedAdSource.getInstance().load(context);
    }

    private static void preloadSecondaryAd(@NonNull Context context) {
        long now = System.currentTimeMillis();
        if (now - lastSecondaryPreloadTime <= LOAD_INTERVAL_MS) {
            return;
        }

        lastSecondaryPreloadTime = now;
        SecondaryRewardedAdSource.getInstance().setLoadListener(retryListener);
        SecondaryRewardedAdSource.getInstance().load(context);
    }

    public static void showRewardedAd(@NonNull Activity activity,
                                      String placementId, SyteTix.RewardStatusListener statusListener, RewardedAdShowCallback callback) {
        // Every call is reported as a request before any check, including calls that are later
        // refused or dropped.
        com.telsavio.telsavio.ad.report.AdShowReport.reportShowRequest(activity.getApplicationContext(), placementId, "rewarded");
        if (!isRetryIntervalElapsed()) {
            // Refusal codes: 10001 for the failure cooldown, 10002 for the limits.
            com.telsavio.telsavio.ad.report.AdShowReport.reportShowRefused(activity.getApplicationContext(), "rewarded", placementId,
                    "The interval has not expired", 10001);
            return;
        }

        if (!isWithinLimits()) {
            com.telsavio.telsavio.ad.report.AdShowReport.reportShowRefused(activity.getApplicationContext(), "rewarded",
                    placementId, "Click over limit", 10002);
                return;
        }

        // A finishing or destroyed activity ends the call silently, with no refusal report.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Each show starts without a reward: a reward of an earlier show must not hide this one's
        // early close.
        loadSucceeded = false;
        // If neither source is loaded, a load is started but nothing is shown on this call and the
        // caller gets no callback.
        if (isSecondaryAdReady(activity)) {
            showSecondaryAd(activity, placementId, statusListener, callback);
        } else if (isPrimaryAdReady(activity)) {
            showPrimaryAd(activity, placementId, statusListener, callback);
        } else {
            requestAd(activity, placementId);
        }
    }

    private static void showPrimaryAd(@NonNull Activity activity,
                                      String placementId, SyteTix.RewardStatusListener statusListener, RewardedAdShowCallback callback) {
        RewardedAdSource.getInstance().show(activity,placementId, new RewardedAdShowCallback() {
            @Override
            public void PoretProtore(String adType, String adId, String extra) {
                recordClick();
                if (callback != null) {
                    callback.onAdClicked(adType, adId, extra, 0);
                }
            }

            @Override
            public void onRewardEarned(String adType, String adId, String extra) {
                lastLoadedTime = System.currentTimeMillis();
                loadSucceeded = true;
                if (statusListener != null) {
                    statusListener.onRewardStatus(loadSucceeded,lastFailedTime,lastLoadedTime,activity);
                }
                if (callback != null) {
                    callback.onRewardEarned(adType, adId, extra);
                }
            }

            @Override
            public void onAdClosed(String adType, String adId, String extra) {
                // Order on close: clear the hot splash, tell the caller, preload the next ad, then
                // tell statusListener only if no reward was earned.
                dismissAd();
                if (callback != null) {
                    callback.onAdClosed(adType, adId, extra);
                }
                requestAd(activity, placementId);
                // statusListener hears about the close only if this show earned no reward.
                if (!loadSucceeded) {
                    if (statusListener != null) {
                        statusListener.onRewardStatus(loadSucceeded,lastFailedTime,lastLoadedTime,activity);
                    }
                }
            }

            @Override
            public void onAdFailed(String adType, String adId, String extra) {
                // Starts the cooldown checked by showRewardedAd; statusListener is not told of the
                // failure.
                lastFailedTime = System.currentTimeMillis();
                loadSucceeded = false;
                if (callback != null) {
                    callback.onAdFailed(adType, adId, extra);
                }
            }

            @Override
            public void onAdShown(String adType, String adId, String extra) {
                // The hot splash receives the callback before the caller's onAdShown.
                forwardCallback(callback,adType,adId,extra,placementId);
                if (callback != null) {
                    callback.onAdShown(adType, adId, extra);
                }
            }
        });
    }

    /**
     * Mirrors showPrimaryAd on the secondary source; changes to one belong in both.
     */
    private static void showSecondaryAd(@NonNull Activity activity,
                                        String placementId,
                                        SyteTix.RewardStatusListener statusListener,
                                        RewardedAdShowCallback callback) {
        SecondaryRewardedAdSource.getInstance().show(activity,placementId, new RewardedAdShowCallback() {
            @Override
            public void PoretProtore(String adType, String adId, String extra) {
                recordClick();
                if (callback != null) {
                    callback.onAdClicked(adType, adId, extra, 0);
                }
            }

            @Override
            public void onRewardEarned(String adType, String adId, String extra) {
                lastLoadedTime = System.currentTimeMillis();
                loadSucceeded = true;
                if (statusListener != null) {
                    statusListener.onRewardStatus(loadSucceeded,lastFailedTime,lastLoadedTime,activity);
                }
                if (callback != null) {
                    callback.onRewardEarned(adType, adId, extra);
                }
            }

            @Override
            public void onAdClosed(String adType, String adId, String extra) {
                dismissAd();
                if (callback != null) {
                    callback.onAdClosed(adType, adId, extra);
                }
                requestAd(activity, placementId);
                if (!loadSucceeded) {
                    if (statusListener != null) {
                        statusListener.onRewardStatus(loadSucceeded,lastFailedTime,lastLoadedTime,activity);
                    }
                }
            }

            @Override
            public void onAdFailed(String adType, String adId, String extra) {
                lastFailedTime = System.currentTimeMillis();
                loadSucceeded = false;
                if (callback != null) {
                    callback.onAdFailed(adType, adId, extra);
                }
            }

            @Override
            public void onAdShown(String adType, String adId, String extra) {
                forwardCallback(callback,adType,adId,extra,placementId);
                if (callback != null) {
                    callback.onAdShown(adType, adId, extra);
                }
            }
        });
    }

    public static void registerListener(@NonNull PrivoTro.RewardedAdLoadListener listener) {
        adListener = listener;
    }

    /**
     * Clears the slot whichever listener is passed.
     */
    public static void unregisterListener(@NonNull PrivoTro.RewardedAdLoadListener listener) {
        adListener = null;
    }

    private static void notifyListener(@NonNull Context context, com.telsavio.telsavio.ad.bean.AdInfo adInfo,
                                       String displayId, int showNum) {
        // Copied to a local so the null check and the call use the same reference even if the
        // field changes in between.
        final PrivoTro.AdLoadListener listener = adListener;
        if (listener == null) {
            return;
        }
        listener.onLoaded(context,adInfo, displayId, showNum);
    }
}
