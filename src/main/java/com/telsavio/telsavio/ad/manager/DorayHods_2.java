package com.telsavio.telsavio.ad.manager;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through the User Messaging Platform. MonogynoecialFrozenly = ads
 * may be requested. Get it through PeronosporaceaeVentriculitic.ShortcomingsMinimi(context).
 */
public class DorayHods_2 {
    /** Told when gathering ends, with the form error or null. */
    public interface PeronosporaceaeVentriculitic_2 {
        void ShortcomingsMinimi(com.google.android.ump.FormError formError);
    }

    /** Gives the one instance. */
    public static class ShortcomingsMinimi_2 {
        private DorayHods_2 instance;

        public synchronized DorayHods_2 ShortcomingsMinimi(Context context) {
            if (instance == null) {
                instance = new DorayHods_2(context.getApplicationContext());
            }
            return instance;
        }
    }

    public static final ShortcomingsMinimi_2 PeronosporaceaeVentriculitic = new ShortcomingsMinimi_2();

    private final ConsentInformation consentInformation;

    private DorayHods_2(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public boolean MonogynoecialFrozenly() {
        return consentInformation.canRequestAds();
    }

    public void gather(Activity activity, PeronosporaceaeVentriculitic_2 listener) {
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::ShortcomingsMinimi),
                listener::ShortcomingsMinimi);
    }
}
