/*
 * Holds at most one loaded Google rewarded ad at a time: load fetches an ad into loadedAd and
 * tells the load listener, and show hands that ad out once, clearing it, and passes the
 * full-screen and reward events to the caller's callback. The loading flag and loadedAd keep a
 * second load from starting while one is pending or an ad is waiting. After a show, isLoaded is
 * false until load is called again; nothing in this class reloads by itself.
 */
package SeldaTro;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * A source of rewarded ads (the one used while no VPN runs): isLoaded = one is loaded,
 * setLoadListener = who hears its loads, load = load one, show =
 * show it. The show tells onAdShown when shown, onRewardEarned when the reward is earned,
 * PoretProtore on a click, onAdClosed when closed and onAdFailed when it fails.
 */
public class RewardedAdSource {
    private static final String FORMAT = "rewarded";
    /**
     * Created lazily by getInstance; SecondaryRewardedAdSource keeps its own separate instance
     * field.
     */
    private static RewardedAdSource instance;

    /** The unit loaded: the default ad config's until the current one names another. */
    public String adUnitId;
    private RewardedAd loadedAd;
    private boolean loading;
    /**
     * Rises each time an ad reaches the screen and is never reset, so it counts shows over the
     * object's life.
     */
    private int showNum;
    private PrivoTro.AdLoadListener loadListener;

    /**
     * Protected so the subclass can pass its own unit id.
     */
    protected RewardedAdSource(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized RewardedAdSource getInstance() {
        if (instance == null) {
            instance = new RewardedAdSource("ca-app-pub-3940256099942544/5224354917");
        }
        return instance;
    }

    public boolean isLoaded(Context context) {
        return loadedAd != null;
    }

    public void setLoadListener(PrivoTro.AdLoadListener listener) {
        loadListener = listener;
    }

    public void load(Context context) {
        // Returns at once when an ad is already waiting or a request is in flight, so repeated
        // calls start no duplicate request.
        if (loadedAd != null || loading) {
            return;
        }
        loading = true;
        // The application context is captured so the pending request does not hold the caller's
        // activity.
        Context app = context.getApplicationContext();
        RewardedAd.load(app, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                loadedAd = ad;
                if (loadListener != null) {
                    loadListener.onLoaded(app, new com.telsavio.telsavio.ad.bean.AdInfo(FORMAT, adUnitId), adUnitId, showNum);
                }
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                // Clearing the flag on failure lets the next load call try again; loadedAd stays
                // null.
                loading = false;
                if (loadListener != null) {
                    loadListener.onLoadFailed(app, FORMAT, adUnitId, showNum, "", error.getMessage());
                }
            }
        });
    }

    public void show(Activity activity, String placementId, PrivoTro.RewardedAdShowCallback callback) {
        RewardedAd ad = loadedAd;
        if (ad == null) {
            callback.onAdFailed(FORMAT, adUnitId, "not loaded");
            return;
        }
        // Cleared before showing, so the same ad cannot be shown twice and a new load may start
        // right away.
        loadedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Counted only when the content actually appears, not on a show that fails.
                showNum++;
                callback.onAdShown(FORMAT, adUnitId, placementId);
            }

            @Override
            public void onAdClicked() {
                callback.PoretProtore(FORMAT, adUnitId, placementId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed(FORMAT, adUnitId, placementId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                callback.onAdFailed(FORMAT, adUnitId, error.getMessage());
            }
        });
        // The reward amount is ignored; the callback only learns that a reward was earned.
        ad.show(activity, amount -> callback.onRewardEarned(FORMAT, adUnitId, placementId));
    }
}
