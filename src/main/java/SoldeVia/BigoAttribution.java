/*
 * Recognizes Bigo-sourced attribution data and converts it into a ReferrerBean. isBigo lowercases
 * the media_source value and matches it by substring. build copies the source, campaign, ad-set
 * and ad keys into the bean as strings, using empty strings for missing keys. build returns a
 * freshly constructed ReferrerBean if anything inside it throws.
 */
package SoldeVia;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public class BigoAttribution {

    public static boolean isBigo(Map<String,Object> data) {
        if (data == null) {
            return false;
        }
        Object obj = data.get("media_source");
        if (obj != null && !TextUtils.isEmpty(obj.toString())) {
            String value = obj.toString().toLowerCase();
            // Any value containing "bigo" anywhere matches regardless of case, so "BigoAds_Int"
            // and "bigo" both give true; an absent or empty media_source gives false.
            return value.contains("bigoads_int") || value.contains("bigo");
        }
        return false;
    }

    public static AutomativeSteid.ReferrerBean build(@NonNull Map<String, Object> data) {
        try {
            Object source = data.get("media_source");
            Object campaignId = data.get("campaign_id");
            Object campaignName = data.get("campaign");
            // Unlike AttributionParser, the medium comes from af_adset_id and a medium name is
            // filled from af_adset.
            Object adsetId = data.get("af_adset_id");
            Object adsetName = data.get("af_adset");
            Object adId = data.get("af_ad_id");
            Object adName = data.get("af_ad");
            // logSource embeds the whole map via toString. The same string is passed to both
            // setReferrerUrl and setAfReferrer.
            String logSource = "attribution=" + data.toString();
            AutomativeSteid.ReferrerBean attribution = new AutomativeSteid.ReferrerBean();
            attribution.setUtmSource(source == null ? "" : source.toString());
            attribution.setUtmCampaign(campaignId == null ? "" : campaignId.toString());
            attribution.setUtmCampaignName(campaignName == null ? "" : campaignName.toString());
            attribution.setUtmMedium(adsetId == null ? "" : adsetId.toString());
            attribution.setUtmMediumName(adsetName == null ? "" : adsetName.toString());
            attribution.setReferrerUrl(logSource);
            attribution.setAfReferrer(logSource);
            // The info source is always the fixed label "appsflyer", whatever the map holds.
            attribution.setInfoSource("appsflyer");
            // media_source fills both the UTM source and the UTM media source, with no default
            // substitution.
            attribution.setUtmMediaSource(source == null ? "" : source.toString());
            attribution.setUtmCreativeId(adId == null ? "" : adId.toString());
            attribution.setUtmCreativeName(adName == null ? "" : adName.toString());
            return attribution;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Reached only when mapping threw, e.g. for a null map; the caller then gets a freshly
        // constructed bean.
        return new AutomativeSteid.ReferrerBean();
    }

}
