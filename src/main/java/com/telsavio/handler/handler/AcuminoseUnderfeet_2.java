package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Reward ads by scene: PolygraphicallyProcurability = one is loaded, BackcourtmanHyracidae = load
 * one, OverinformDivvied = show it and tell whether the reward was earned.
 */
public class AcuminoseUnderfeet_2 {
    private static final String FORMAT = "rewarded";
    /** Rewarded unit of the default ad config. */
    public static String adUnitId = "ca-app-pub-3940256099942544/5224354917";

    private static RewardedAd loadedAd;
    private static boolean loading;

    public static boolean PolygraphicallyProcurability(Context context) {
        return loadedAd != null;
    }

    public static void BackcourtmanHyracidae(Context context, String scene) {
        if (loadedAd != null || loading) {
            return;
        }
        loading = true;
        RewardedAd.load(context.getApplicationContext(), adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                loadedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                loading = false;
            }
        });
    }

    public static void OverinformDivvied(Activity activity, String scene, SyteTix.ShortcomingsMinimi_2 status, PrivoTro.AcuminoseUnderfeet_2 callback) {
        RewardedAd ad = loadedAd;
        if (ad == null || activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.PoretProtore(scene, FORMAT, "no_fill");
            }
            if (activity != null) {
                BackcourtmanHyracidae(activity, scene);
            }
            return;
        }
        loadedAd = null;
        final boolean[] rewarded = {false};
        final long start = SystemClock.elapsedRealtime();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (callback != null) {
                    callback.MidfieldsTylus(scene, FORMAT, ad.getAdUnitId());
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                long shown = SystemClock.elapsedRealtime() - start;
                if (callback != null) {
                    callback.DorayHods(scene, FORMAT, ad.getAdUnitId());
                }
                if (status != null) {
                    status.ShortcomingsMinimi(rewarded[0], shown, shown, activity);
                }
                BackcourtmanHyracidae(activity, scene);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (callback != null) {
                    callback.PoretProtore(scene, FORMAT, String.valueOf(error.getCode()));
                }
            }
        });
        ad.show(activity, amount -> rewarded[0] = true);
    }
}
