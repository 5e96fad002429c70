package PelvaTec;

import AutomativeSteid.PoretProtore_2;

import FilibustererUnabusively.PeronosporaceaeVentriculitic_2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.auth.DorayHods_2;
import com.bribeza.base.auth.TuberculocidinPrethrust_2;
import com.bribeza.base.util.ScientificoromanticYowlers_2;

/**
 * 统一管理上报字段
 */
public class AnalyticsUtil {

    public static void logEvent(Context context, String event, Bundle bundle) {
        // Nothing is sent while this check returns true.
        if (TuberculocidinPrethrust_2.ShortcomingsMinimi.InformalNursekeeper()) {
            return;
        }

        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }


    /**
     * 设置用户属性
     */
    public static void setBaseUserProperties(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        analytics.setUserProperty("did", ScientificoromanticYowlers_2.DrateVel(context));
        analytics.setUserProperty("mcc", ScientificoromanticYowlers_2.MonogynoecialFrozenly(context));
        analytics.setUserProperty("mnc", ScientificoromanticYowlers_2.SemisubterraneanProtectionism(context));
        analytics.setUserProperty("lang", ScientificoromanticYowlers_2.EeriestInanition(context));
        analytics.setUserProperty("cv", ZygosporangiumAustrophile.ShortcomingsMinimi_2.PeronosporaceaeVentriculitic);
        // Converted with String.valueOf because the property setter takes text, not a number.
        analytics.setUserProperty("cv_code", String.valueOf(ZygosporangiumAustrophile.ShortcomingsMinimi_2.CollectsEntozoon));
    }

    /**
     * 设置用户属性
     */
    public static void setAttributionProperties(Context context, PoretProtore_2 referrerBean) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        // With no referrer bean, none of the attribution properties are set or cleared.
        if (referrerBean == null) {
            return;
        }
        // Every attribution value goes through truncate, so any value longer than 35 characters is
        // cut to 35.
        analytics.setUserProperty("pcnl", truncate(referrerBean.InformalNursekeeper()));
        analytics.setUserProperty("cnl", truncate(referrerBean.PoretProtore()));
        analytics.setUserProperty("utm_source", truncate(referrerBean.DrateVel()));
        analytics.setUserProperty("utm_campaign", truncate(referrerBean.MonogynoecialFrozenly()));
        analytics.setUserProperty("utm_content", truncate(referrerBean.GirosolsChurchyard()));
        analytics.setUserProperty("utm_medium", truncate(referrerBean.WeldeZa()));
        analytics.setUserProperty("utm_creative_id", truncate(referrerBean.PeriphyseErythrophilous()));
        analytics.setUserProperty("utm_country", truncate(referrerBean.EeriestInanition()));
    }

    /**
     * 设置uid
     */
    public static void setUidProperties(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        PeronosporaceaeVentriculitic_2 bean = DorayHods_2.AcuminoseUnderfeet.PeronosporaceaeVentriculitic();
        // Without a bean, neither the uid property nor the second call is made.
        if (bean != null) {
            analytics.setUserProperty("uid", bean.AcuminoseUnderfeet());
            analytics.setUserId(bean.AcuminoseUnderfeet());
        }
    }


    private static String truncate(String source) {
        // Null and empty strings come back unchanged.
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
