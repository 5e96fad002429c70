package com.bribeza.base.installl;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bribeza.base.installl.handler.ReferrerHandler;
import com.bribeza.cache.storage.KeyValueStore;
import com.google.gson.JsonObject;

import PelraRel.AttributionData;
import PelraRel.UtmUtils;
import PelvaTec.AnalyticsUtil;

/**
 * The install referrer: fetch(callback) connects to the store's referrer
 * service, reads the referrer off the main thread and reports it (or the failure) to the callback.
 * One retry follows a dropped connection.
 */
public interface InstallReferrer {

    /** The chat's listener side: the attribution is known (isGpSource: from the store's referrer). */
    void onAttributionFound(boolean isGpSource, com.bribeza.base.installl.bean.InstallInfoBean installInfoBean);

    void PeronosporaceaeVentriculitic();

    /** The attribution is known to be missing. */
    void onAttributionMissing();

    static void fetch(ReferrerResultCallback callback) {
        connect(callback, true);
    }

    /**
     * Reads the UTM values of the store's referrer (utm_source=...&utm_campaign=...) into the
     * attribution, stores them as the install info and sets them as the analytics' user properties.
     */
    private static AutomativeSteid.ReferrerBean attribution(Application app, String referrer) {
        AttributionData data = new AttributionData();
        data.network = UtmUtils.substringAfter(referrer, UtmUtils.UTM_SOURCE);
        data.campaign = UtmUtils.substringAfter(referrer, "utm_campaign");
        data.adGroup = UtmUtils.substringAfter(referrer, "utm_medium");
        data.creative = UtmUtils.substringAfter(referrer, UtmUtils.UTM_CONTENT);
        AutomativeSteid.ReferrerBean params = UtmUtils.buildAttribution(data);
        params.setGpReferrerUrl(referrer);
        JsonObject info = new JsonObject();
        info.addProperty("utm_source", params.getUtmSource());
        info.addProperty("utm_campaign", params.getUtmCampaign());
        info.addProperty("utm_campaign_name", params.getUtmCampaignName());
        info.addProperty("utm_media_source", params.getUtmMediaSource());
        info.addProperty("utm_content", params.getUtmContent());
        info.addProperty("utm_medium", params.getUtmMedium());
        info.addProperty("utm_medium_name", params.getUtmMediumName());
        info.addProperty("utm_creative_id", params.getUtmCreativeId());
        info.addProperty("utm_creative_name", params.getUtmCreativeName());
        KeyValueStore.put(InstallAttribution.KEY_INSTALL_INFO, info.toString());
        AnalyticsUtil.setAttributionProperties(app, params);
        com.bribeza.base.report.AnalyticsReports.setInstallProperties(app, InstallAttribution.getInstallInfo());
        return params;
    }

    private static void connect(ReferrerResultCallback callback, boolean mayRetry) {
        Application app = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    callback.onReferrerResult(false, null);
                    return;
                }
                ReferrerHandler handler = new ReferrerHandler(app);
                handler.setListener(details -> {
                    client.endConnection();
                    callback.onReferrerResult(details != null,
                            details == null ? null : attribution(app, details.getInstallReferrer()));
                });
                handler.fetch(client);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                if (mayRetry) {
                    callback.onRetry();
                    connect(callback, false);
                } else {
                    callback.onDisconnected();
                }
            }
        });
    }
}
