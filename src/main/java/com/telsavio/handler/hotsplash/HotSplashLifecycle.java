/*
 * Counts the app's started activities through one shared ActivityLifecycleCallbacks object that
 * register installs on the Application. When the count rises from 0 to 1, the registered Callback
 * receives onFirstStarted. When the count falls back to 0, it receives onAllStopped. If, at that
 * drop, the last started activity was the Google Mobile Ads AdActivity and HotSplashManager is
 * active with its skip flag clear, the manager's listener receives onAdClicked with the stored
 * params, and the flag is set so this happens once until setActive clears it.
 */
package com.telsavio.handler.hotsplash;

import DrainspoutTigerproof.HotSplashParams;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;

public class HotSplashLifecycle {

    public interface Callback {
        void onAllStopped();
        void onFirstStarted(Activity activity);
    }

    private static Callback callback;
    /**
     * Reflects only the most recently started activity: it is true when that activity was an
     * AdActivity and is reset by any later start of another activity.
     */
    private static boolean adActivityVisible;

    private static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        // Started minus stopped activities across the app; it lives in the shared instance, so
        // unregister does not reset it.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && callback != null) {
                callback.onFirstStarted(activity);
            }
            if (activity instanceof AdActivity) {
                adActivityVisible = true;
            } else {
                adActivityVisible = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                // Runs before onAllStopped, so the skip flag is already set when the callback
                // fires.
                if (shouldShowHotSplash()) {
                    HotSplashParams adParams = HotSplashManager.getAdParams();
                    HotSplashManager.markSkipNextShow();
                    if (HotSplashManager.getListener() != null) {
                        HotSplashManager.getListener().onAdClicked(
                                adParams.getListenerTag(),
                                adParams.getVpnStartFunc(),
                                adParams.getProxyStartFunc(),
                                0
                        );
                    }
                }

                if (callback != null) {
                    callback.onAllStopped();
                }
            }


        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}

    };

    /**
     * Replaces any earlier callback; the same callbacks object is registered on every call.
     */
    public static void register(Application application, Callback cb) {
        callback = cb;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }

    private static boolean shouldShowHotSplash() {
        if (!HotSplashManager.isActive()) return false;
        if (!adActivityVisible) return false;
        if (HotSplashManager.skipNextShow) return false;
        return true;
    }

}
