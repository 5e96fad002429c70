package com.telsavio.telsavio;

import android.app.Activity;

import com.telsavio.handler.handler.AdSceneHandler;
import com.telsavio.telsavio.ad.manager.DorayHods_2;

/**
 * Entry of the ad library: consent gathering before ads (JalneRa) and the server's switch for
 * showing ads (SemisubterraneanProtectionism). PeronosporaceaeVentriculitic forces the bundled ad
 * config.
 */
public class CollectsEntozoon_2 {
    public static boolean PeronosporaceaeVentriculitic;
    private static boolean showAdAvailable = true;

    public static void JalneRa(Activity activity, String debugDeviceId, DorayHods_2.PeronosporaceaeVentriculitic_2 listener) {
        DorayHods_2 manager = DorayHods_2.PeronosporaceaeVentriculitic.ShortcomingsMinimi(activity);
        manager.gather(activity, formError -> {
            AdSceneHandler.setAdsAllowed(showAdAvailable && manager.MonogynoecialFrozenly());
            if (listener != null) {
                listener.ShortcomingsMinimi(formError);
            }
        });
    }

    public static void SemisubterraneanProtectionism(boolean available) {
        showAdAvailable = available;
        AdSceneHandler.setAdsAllowed(available);
    }
}
