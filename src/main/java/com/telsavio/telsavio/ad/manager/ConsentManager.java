package com.telsavio.telsavio.ad.manager;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through the User Messaging Platform. canRequestAds = ads
 * may be requested. Get it through Companion.getInstance(context).
 */
public class ConsentManager {
    /** Told when gathering ends, with the form error or null. */
    public interface OnConsentGatheredListener {
        void onConsentGathered(com.google.android.ump.FormError formError);
    }

    /** Gives the one instance. */
    public static class Companion {
        private ConsentManager instance;

        public synchronized ConsentManager getInstance(Context context) {
            if (instance == null) {
                instance = new ConsentManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public static final Companion Companion = new Companion();

    private final ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void gather(Activity activity, OnConsentGatheredListener listener) {
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGathered),
                listener::onConsentGathered);
    }
}
