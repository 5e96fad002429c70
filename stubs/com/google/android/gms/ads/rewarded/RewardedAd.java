// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads, Google-only AAR): a load
// completes on the main looper after loadDelayMs (or fails while failLoads is set); show() reports shown,
// the reward (unless skipReward is set, as when the user closes early) and the dismissal after
// showDurationMs.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAd {
    public static long loadDelayMs = 300L;
    public static long showDurationMs = 1000L;
    public static boolean failLoads;
    public static boolean skipReward;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Context and request are ignored and no network request is made; the outcome depends only on
     * failLoads, unlike the real SDK, which reports what the ad server returns.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MAIN.postDelayed(() -> {
            if (failLoads) {
                callback.onAdFailedToLoad(new AdError(3, "No fill."));
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            }
        }, loadDelayMs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback cb = callback;
        if (shown || activity == null || activity.isFinishing()) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can not be shown."));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
        }
        MAIN.postDelayed(() -> {
            if (!skipReward) {
                // The reward is a fixed amount of 1; the real listener receives a RewardItem with
                // the amount and type set for the ad unit.
                listener.onUserEarnedReward(1);
            }
            if (cb != null) {
                cb.onAdDismissedFullScreenContent();
            }
        }, showDurationMs);
    }
}
