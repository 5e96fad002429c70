package com.telsavio.telsavio;

import android.app.Activity;

import com.telsavio.handler.handler.AdSceneHandler;
import com.telsavio.telsavio.ad.manager.ConsentManager;

/**
 * Entry of the ad library: consent gathering before ads (gatherConsent) and the server's switch for
 * showing ads (setShowAdAvailable). useBundledConfig forces the bundled ad
 * config.
 */
public class AdLibrary {
    public static boolean useBundledConfig;
    private static boolean showAdAvailable = true;

    public static void gatherConsent(Activity activity, String debugDeviceId, ConsentManager.OnConsentGatheredListener listener) {
        ConsentManager manager = ConsentManager.Companion.getInstance(activity);
        manager.gather(activity, formError -> {
            AdSceneHandler.setAdsAllowed(showAdAvailable && manager.canRequestAds());
            if (listener != null) {
                listener.onConsentGathered(formError);
            }
        });
    }

    public static void setShowAdAvailable(boolean available) {
        showAdAvailable = available;
        AdSceneHandler.setAdsAllowed(available);
    }
}
