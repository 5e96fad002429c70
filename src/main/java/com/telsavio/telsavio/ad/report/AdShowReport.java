package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;

/**
 * Ad show reports: reportShowRequest = a show was asked for a placement, reportShowRefused = it was
 * refused, with the reason and its code.
 */
public class AdShowReport {
    public static void reportShowRequest(Context context, String placementId, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_placement", placementId);
        bundle.putString("ad_type", adType);
        PelvaTec.AnalyticsUtil.logEvent(context, "ad_show_request", bundle);
    }

    public static void reportShowRefused(Context context, String adType, String placementId, String reason, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_placement", placementId);
        bundle.putString("ad_type", adType);
        bundle.putString("ad_refuse_reason", reason);
        bundle.putInt("ad_refuse_code", code);
        PelvaTec.AnalyticsUtil.logEvent(context, "ad_show_refused", bundle);
    }
}
