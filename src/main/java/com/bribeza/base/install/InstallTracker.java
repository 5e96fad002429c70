/*
 * Tracks installs per process using a persisted key-value store. recordInstall increments a stored
 * counter once and keeps the result in installCount. isFirstInstall and reportIfFirst then read
 * that count, so recordInstall must run before them. evaluate also runs only once per process and
 * compares a given limit with the last stored one.
 */
package com.bribeza.base.install;

import android.content.Context;

import com.bribeza.base.report.FirstOpenReport;
import com.bribeza.cache.storage.InstallKeys;
import com.bribeza.cache.storage.KeyValueStore;

public class InstallTracker {

    private static boolean evaluated;
    private static boolean overLimit;
    private static boolean recorded;

    public static int installCount = 0;                         //install_count

    public static boolean isOverLimit() {
        return overLimit;
    }

    public static void evaluate(int installLimit) {
        if (evaluated) {
            return;
        }
        evaluated = true;

        String key = InstallKeys.INSTALL_LIMIT;
        int stored = KeyValueStore.getInt(key, 0);
        // Example: stored 3 and new limit 5 gives overLimit true. A stored 0, meaning nothing
        // saved yet, never sets it.
        if (stored > 0 && installLimit > stored) {
            overLimit = true;
        } else {
            overLimit = false;
        }
        KeyValueStore.put(key, installLimit);
    }

    public static void reportIfFirst(Context context) {
        if(isFirstInstall()){
            FirstOpenReport.report(context);
        }
    }

    public static boolean isFirstInstall() {
        return installCount == 1;
    }

    public static void recordInstall() {
        if (recorded) {
            return;
        }

        recorded = true;
        installCount = KeyValueStore.getInt(InstallKeys.INSTALL_COUNT, 0) + 1;
        KeyValueStore.put(InstallKeys.INSTALL_COUNT, installCount);
    }
}
