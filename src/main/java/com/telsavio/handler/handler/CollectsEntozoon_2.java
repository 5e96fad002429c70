package com.telsavio.handler.handler;

import android.app.Activity;

/** Interstitial scenes as the chat shows them: shows the scene's ad, loading one first when none is ready. */
public class CollectsEntozoon_2 {
    public static void InstallmentPondlet(Activity activity, String scene, PrivoTro.AdShowCallback callback) {
        AdSceneHandler.loadAndShowScene(activity, scene, callback);
    }
}
