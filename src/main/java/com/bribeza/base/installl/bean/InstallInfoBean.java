/*
 * Gson fills this from the JSON stored under the install-info key, matching each field by its
 * SerializedName; the getters return the values unchanged. A key missing from the JSON leaves its
 * field null.
 */
package com.bribeza.base.installl.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Install attribution: the UTM values of the install campaign.
 */
public class InstallInfoBean {
    /**
     * Each key must match what InstallReferrer writes, or the value reads back null; renaming the
     * Java field alone is harmless.
     */
    @SerializedName("utm_source")
    private String utmSource;
    @SerializedName("utm_campaign")
    private String utmCampaign;
    @SerializedName("utm_campaign_name")
    private String utmCampaignName;
    /**
     * Stored by the referrer, but AnalyticsReports sets no user property from it.
     */
    @SerializedName("utm_media_source")
    private String utmMediaSource;
    @SerializedName("utm_content")
    private String utmContent;
    @SerializedName("utm_medium")
    private String utmMedium;
    @SerializedName("utm_medium_name")
    private String utmMediumName;
    @SerializedName("utm_creative_id")
    private String utmCreativeId;
    @SerializedName("utm_creative_name")
    private String utmCreativeName;

    /**
     * When null or empty, InstallAttribution.getUtmSource falls back to organic.
     */
    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public String getUtmMediaSource() {
        return utmMediaSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getUtmMediumName() {
        return utmMediumName;
    }

    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    public String getUtmCreativeName() {
        return utmCreativeName;
    }
}
