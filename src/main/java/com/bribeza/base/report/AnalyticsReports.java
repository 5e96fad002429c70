/*
 * Sends install attribution, device facts, a user id and events to Firebase Analytics through
 * static helpers that each look up FirebaseAnalytics for the given context. setDeviceProperties
 * also starts requestServerFirstOpenTime, whose asynchronous callback adds one more user property
 * when the server answers. getDayNumber is separate from Firebase: it counts calendar days since
 * the first-open time stored in KeyValueStore, using startOfNextDay.
 */
package com.bribeza.base.report;

import OrthoepisticUncatholcity.FirstOpenAnswer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.InstallKeys;
import com.bribeza.cache.storage.KeyValueStore;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestSender;
import com.bribeza.referrerlibrary.ReferrerProvider;

import java.util.Calendar;

public class AnalyticsReports {

    /**
     * Null and empty values pass through unchanged. Values over 35 characters are cut to their
     * first 34, so a 40-character source keeps 34 characters, while one of exactly 35 is kept
     * whole.
     */
    private static String truncate(String utmValue) {
        if (TextUtils.isEmpty(utmValue)) {
            return utmValue;
        }
        return utmValue.length() > 35 ? utmValue.substring(0, 34) : utmValue;
    }

    public static void setInstallProperties(Context context, InstallInfoBean installInfo) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // A null bean sets nothing, so values set by an earlier call stay in place.
        if (installInfo != null) {
            firebaseAnalytics.setUserProperty("utm_source", truncate(installInfo.getUtmSource()));
            firebaseAnalytics.setUserProperty("utm_campaign", truncate(installInfo.getUtmCampaign()));
            firebaseAnalytics.setUserProperty("utm_campaign_name", truncate(installInfo.getUtmCampaignName()));
            firebaseAnalytics.setUserProperty("utm_content", truncate(installInfo.getUtmContent()));
            firebaseAnalytics.setUserProperty("utm_medium", truncate(installInfo.getUtmMedium()));
            firebaseAnalytics.setUserProperty("utm_medium_name", truncate(installInfo.getUtmMediumName()));
            firebaseAnalytics.setUserProperty("utm_creative_id", truncate(installInfo.getUtmCreativeId()));
            firebaseAnalytics.setUserProperty("utm_creative_name", truncate(installInfo.getUtmCreativeName()));
        }
    }

    public static void logEvent(Context context, String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public static void setDeviceProperties(Context context) {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);
        firebase.setUserProperty("did", com.bribeza.networklibrary.common.util.NetworkDeviceFacts.deviceId(context));
        firebase.setUserProperty("mcc", com.bribeza.networklibrary.common.util.NetworkDeviceFacts.mcc(context));
        firebase.setUserProperty("mnc", com.bribeza.networklibrary.common.util.NetworkDeviceFacts.mnc(context));
        firebase.setUserProperty("lang", com.bribeza.networklibrary.common.util.NetworkDeviceFacts.language(context));
        firebase.setUserProperty("cv", AppUtils.getAppVersionName());
        // Stores the local clock at the time of this call, on every call. requestServerFirstOpenTime then asks
        // the server for its own first-open time.
        firebase.setUserProperty("ud_first_open_time", String.valueOf(System.currentTimeMillis()));
        // Runs on every setDeviceProperties call, so each call also sends one request to the
        // server.
        requestServerFirstOpenTime();
    }

    /**
     * Returns 1 when nothing is stored. Otherwise it counts whole days from the midnight after
     * first open, adds 1, and adds 1 more when isSameDay says the two times differ. Example, first
     * open Monday 10:00: at Monday 15:00 the difference is -9 h, which truncates to 0, giving 1.
     * Tuesday 08:00 gives 0 + 1 + 1 = 2. Wednesday 08:00 gives 32 h, which is 1 whole day, so the
     * result is 3.
     */
    public static int getDayNumber() {
        long firstOpenTime = KeyValueStore.getLong(InstallKeys.FIRST_OPEN_TIME, -1L);
        if (firstOpenTime == -1L) {
            return 1;
        }
        long currentTime = System.currentTimeMillis();
        long startOfTomorrow = startOfNextDay(firstOpenTime);
        int days = (int)((currentTime - startOfTomorrow) / (1000 * 60 * 60 * 24)) + 1;
        if (!MattoirTchu.DateUtil.isSameDay(firstOpenTime, currentTime)) {
            days += 1;
        }
        return days;
    }

    /**
     * Only a successful answer with data sets server_first_open_time. It uses ReferrerProvider's
     * context because no caller context reaches the callback. Failures are dropped without a
     * retry.
     */
    public static void requestServerFirstOpenTime() {
        RequestSender.getInstance().post(MeltaNia.UserApiPaths.FIRST_OPEN, new BaseRequest(), FirstOpenAnswer.class,
                new com.bribeza.networklibrary.http.librequest.task.RequestCallback<FirstOpenAnswer>() {
                    @Override
                    public void onResult(@NonNull com.bribeza.networklibrary.http.librequest.task.RequestResult<FirstOpenAnswer> task) {
                        if (task.isSuccess() && task.getData() != null) {
                            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(ReferrerProvider.INSTANCE.getContext());
                            firebase.setUserProperty("server_first_open_time", String.valueOf(task.getData().getFirstOpenTime()));
                        }
                    }
                });
    }

    /**
     * Null arguments go into the bundle as null.
     */
    public static void logCampaignDetails(Context context, String source, String medium,String campaign) {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString("campaign", campaign);
        firebaseParams.putString("medium", medium);
        firebaseParams.putString("source", source);
        firebase.logEvent("campaign_details", firebaseParams);
    }

    /**
     * Changes and returns the same Calendar. Because Calendar is lenient by default, the last day
     * of a year rolls into the first day of the next.
     */
    private static Calendar addOneDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    /**
     * Gives the next local midnight in the default time zone, e.g. Monday 10:00 becomes Tuesday
     * 00:00:00.000.
     */
    private static long startOfNextDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar = addOneDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 0); // Set hour to the start of day
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void setUserId(Context context, String userId) {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);

        // A null or empty id is ignored rather than clearing one set earlier.
        if (!TextUtils.isEmpty(userId)) {

            firebase.setUserId(userId);
        }

    }
}
