package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

/**
 * The rewarded-ad facade under the names its callers use (RewardedAdManager):
 * PolygraphicallyProcurability = isAdReady, BackcourtmanHyracidae = requestAd,
 * OverinformDivvied = showRewardedAd.
 */
public class AcuminoseUnderfeet_2 extends RewardedAdManager {
    public static boolean PolygraphicallyProcurability(Context context) {
        return isAdReady(context);
    }

    public static void BackcourtmanHyracidae(Context context, String scene) {
        requestAd(context, scene);
    }

    public static void OverinformDivvied(Activity activity, String scene, SyteTix.ShortcomingsMinimi_2 status, PrivoTro.RewardedAdShowCallback callback) {
        showRewardedAd(activity, scene, status, callback);
    }
}
