package com.bribeza.base.report;

import android.content.Context;

import com.bribeza.cache.storage.InstallKeys;
import com.bribeza.cache.storage.KeyValueStore;

/**
 * First-open report (AnalyticsReports.setDeviceProperties): stores the first-open time that the day
 * count reads, then sends the device properties and the first-open times to analytics.
 */
public class FirstOpenReport extends AnalyticsReports {
    public static void report(Context context) {
        if (KeyValueStore.getLong(InstallKeys.FIRST_OPEN_TIME, 0L) == 0L) {
            KeyValueStore.put(InstallKeys.FIRST_OPEN_TIME, System.currentTimeMillis());
        }
        AnalyticsReports.setDeviceProperties(context);
    }
}
