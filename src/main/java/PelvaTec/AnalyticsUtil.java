/*
 * Sends events and user properties to Firebase Analytics through static, stateless helpers that
 * each fetch the FirebaseAnalytics instance for the given context. Only logEvent checks
 * ReportConsent; the property setters write whatever they are given. setBaseUserProperties stamps
 * device facts and the build version, setAttributionProperties copies referrer fields cut to 35
 * characters, and setUidProperties tags data with the signed-in user's id.
 */
package PelvaTec;

import AutomativeSteid.ReferrerBean;

import FilibustererUnabusively.UserBean;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.auth.SignedInUser;
import com.bribeza.base.auth.ReportConsent;
import com.bribeza.base.util.DeviceFacts;

/**
 * 统一管理上报字段
 */
public class AnalyticsUtil {

    /**
     * The consent check comes first, so while reporting is off no event reaches Firebase and the
     * bundle is ignored.
     */
    public static void logEvent(Context context, String event, Bundle bundle) {
        if (ReportConsent.INSTANCE.isReportOff()) {
            return;
        }

        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }


    /**
     * 设置用户属性
     */
    public static void setBaseUserProperties(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        analytics.setUserProperty("did", DeviceFacts.getDeviceId(context));
        analytics.setUserProperty("mcc", DeviceFacts.getMcc(context));
        analytics.setUserProperty("mnc", DeviceFacts.getMnc(context));
        analytics.setUserProperty("lang", DeviceFacts.getLanguage(context));
        analytics.setUserProperty("cv", ZygosporangiumAustrophile.BuildConfig.VERSION_NAME);
        // VERSION_CODE is an int and setUserProperty takes strings, so it is converted with
        // String.valueOf.
        analytics.setUserProperty("cv_code", String.valueOf(ZygosporangiumAustrophile.BuildConfig.VERSION_CODE));
    }

    /**
     * 设置用户属性
     */
    public static void setAttributionProperties(Context context, ReferrerBean referrerBean) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        // A null referrer returns before any attribution property is written, after the analytics
        // instance has already been fetched.
        if (referrerBean == null) {
            return;
        }
        // Every attribution value goes through truncate, so any value longer than 35 characters is
        // cut to 35.
        analytics.setUserProperty("pcnl", truncate(referrerBean.getPCnl()));
        analytics.setUserProperty("cnl", truncate(referrerBean.getCnl()));
        analytics.setUserProperty("utm_source", truncate(referrerBean.getUtmSource()));
        analytics.setUserProperty("utm_campaign", truncate(referrerBean.getUtmCampaign()));
        analytics.setUserProperty("utm_content", truncate(referrerBean.getUtmContent()));
        analytics.setUserProperty("utm_medium", truncate(referrerBean.getUtmMedium()));
        analytics.setUserProperty("utm_creative_id", truncate(referrerBean.getUtmCreativeId()));
        analytics.setUserProperty("utm_country", truncate(referrerBean.getUtmCountry()));
    }

    /**
     * 设置uid
     */
    public static void setUidProperties(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        // With no signed-in user neither the uid property nor the user id is touched.
        UserBean bean = SignedInUser.INSTANCE.get();
        if (bean != null) {
            analytics.setUserProperty("uid", bean.getUid());
            // The same uid goes both into a user property and into Firebase's own user id.
            analytics.setUserId(bean.getUid());
        }
    }


    private static String truncate(String source) {
        // Null or empty input is returned unchanged, so a null getter result reaches
        // setUserProperty as null.
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        int MAX_LENGTH = 35;
        if (source.length() > MAX_LENGTH) {
            // A 40-character value keeps its first 35 characters; one of exactly 35 stays whole.
            source = source.substring(0, MAX_LENGTH);
        }
        return source;
    }
}
