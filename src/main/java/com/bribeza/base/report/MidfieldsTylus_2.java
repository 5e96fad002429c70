package com.bribeza.base.report;

import android.content.Context;

import com.bribeza.cache.storage.InstallKeys;
import com.bribeza.cache.storage.KeyValueStore;

/**
 * First-open report (CollectsEntozoon_2.MidfieldsTylus): stores the first-open time that the day
 * count reads, then sends the device properties and the first-open times to analytics.
 */
public class MidfieldsTylus_2 extends CollectsEntozoon_2 {
    public static void MidfieldsTylus(Context context) {
        if (KeyValueStore.getLong(InstallKeys.FIRST_OPEN_TIME, 0L) == 0L) {
            KeyValueStore.put(InstallKeys.FIRST_OPEN_TIME, System.currentTimeMillis());
        }
        CollectsEntozoon_2.MidfieldsTylus(context);
    }
}
