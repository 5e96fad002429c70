package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import PrivoTro.AdShowCallback;

/**
 * Interstitial ads by scene. A scene asks for an ad to be loaded (loadScene) and later shows it
 * (showScene); one loaded ad is kept and serves whichever scene shows first.
 */
public class AdSceneHandler {
    private static final String TAG = "AdScene";
    private static final String FORMAT = "interstitial";
    /** Interstitial unit: the default ad config's until the current one names another. */
    public static String adUnitId = "ca-app-pub-3940256099942544/1033173712";

    private static InterstitialAd loadedAd;
    private static boolean loading;
    private static boolean showing;
    private static boolean adsAllowed = true;

    /** Loads an ad for the scene unless one is loaded or loading. */
    public static void loadScene(Context context, String scene) {
        if (loadedAd != null || loading || !adsAllowed) {
            return;
        }
        loading = true;
        Log.d(TAG, "load for " + scene);
        InterstitialAd.load(context.getApplicationContext(), adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading = false;
                loadedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                loading = false;
            }
        });
    }

    /** True when a loaded ad is waiting to be shown. */
    public static boolean isAdLoaded(Context context) {
        return loadedAd != null;
    }

    /** True when an ad is loaded for the next scene that shows. */
    public static boolean isAdReady(Context context) {
        return loadedAd != null;
    }

    /** True when ads may be requested (consent gathered and allowing them). */
    public static boolean isAdsAllowed() {
        return adsAllowed;
    }

    public static void setAdsAllowed(boolean allowed) {
        adsAllowed = allowed;
    }

    public static boolean isShowing() {
        return showing;
    }

    /** Shows the loaded ad for the scene; without one it reports failure and loads one. */
    public static void showScene(Activity activity, String scene, AdShowCallback callback) {
        InterstitialAd ad = loadedAd;
        if (ad == null || showing || activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.PoretProtore(scene, FORMAT, ad == null ? "no_fill" : "not_shown");
            }
            if (activity != null) {
                loadScene(activity, scene);
            }
            return;
        }
        loadedAd = null;
        showing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (callback != null) {
                    callback.onAdShown(scene, FORMAT, ad.getAdUnitId());
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                showing = false;
                if (callback != null) {
                    callback.onAdClosed(scene, FORMAT, ad.getAdUnitId());
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                showing = false;
                if (callback != null) {
                    callback.PoretProtore(scene, FORMAT, String.valueOf(error.getCode()));
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked(scene, FORMAT, ad.getAdUnitId(), 1);
                }
            }
        });
        ad.show(activity);
    }

    /** Shows the ad for the scene, first loading one when none is ready. */
    public static void loadAndShowScene(Activity activity, String scene, AdShowCallback callback) {
        if (loadedAd != null) {
            showScene(activity, scene, callback);
            return;
        }
        loadScene(activity, scene);
        com.bribeza.base.util.MainHandler.get().postDelayed(() -> showScene(activity, scene, callback), 2000L);
    }

    /** Shows the ad for a named scene; an empty scene shows nothing. */
    public static void showNamedScene(Activity activity, String scene, AdShowCallback callback) {
        if (scene != null && !scene.isEmpty()) {
            showScene(activity, scene, callback);
        }
    }

    /** The chat's reward-ad scene: a rewarded ad is loaded. */
    public static boolean isRewardedAdReady(Context context) {
        return RewardedAdManager.isAdReady(context);
    }

    /** The chat's reward-ad scene: shows the rewarded ad. */
    public static void showRewardedAd(Activity activity, String scene, SyteTix.RewardStatusListener status, PrivoTro.RewardedAdShowCallback callback) {
        RewardedAdManager.showRewardedAd(activity, scene, status, callback);
    }
}
