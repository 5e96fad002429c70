/*
 * Detects Facebook-family attribution data by substring checks on media_source and maps it into a
 * ReferrerBean. build ignores the media_source value and writes the fixed label "Facebook" as both
 * source and media source. It copies the campaign, adset and adgroup keys as strings, with empty
 * strings for missing ones, and any throwable yields a fresh bean.
 */
package SoldeVia;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public class FacebookAttribution {

    public static boolean isFacebook(Map<String,Object> data) {
        if (data == null) {
            return false;
        }
        Object source = data.get("media_source");
        if (source != null && !TextUtils.isEmpty(source.toString())) {
            String value = source.toString().toLowerCase();
            // Matching is by lowercase substring, so "Facebook Ads", "instagram" and "fb_ads" all
            // give true, as does any value that merely contains "fb", "face" or "audience".
            return value.contains("facebook") || value.contains("fb") || value.contains("face") || value.contains("instagram") || value.contains("audience") || value.contains("messenger");
        }
        return false;
    }

    public static AutomativeSteid.ReferrerBean build(@NonNull Map<String, Object> data) {
        try {
            Object campaignId = data.get("campaign_id");
            Object campaignName = data.get("campaign");
            // These keys are read without the af_ prefix: adset_id and adset fill the medium
            // fields, and adgroup_id and adgroup fill the creative fields.
            Object adsetNameId = data.get("adset_id");
            Object adsetName = data.get("adset");
            Object adId = data.get("adgroup_id");
            Object adName = data.get("adgroup");
            String logSource = "attribution=" + data.toString();
            AutomativeSteid.ReferrerBean attribution = new AutomativeSteid.ReferrerBean();
            attribution.setUtmMediaSource("Facebook");
            attribution.setUtmSource("Facebook");
            attribution.setUtmCampaign(campaignId == null ? "" : campaignId.toString());
            attribution.setUtmCampaignName(campaignName == null ? "" : campaignName.toString());
            attribution.setUtmMedium(adsetNameId == null ? "" : adsetNameId.toString());
            attribution.setUtmMediumName(adsetName == null ? "" : adsetName.toString());
            attribution.setInfoSource("appsflyer");
            attribution.setReferrerUrl(logSource);
            attribution.setAfReferrer(logSource);
            attribution.setUtmCreativeId(adId == null ? "" : adId.toString());
            attribution.setUtmCreativeName(adName == null ? "" : adName.toString());
            return attribution;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Reached only after a throwable, e.g. for a null map, whose stack trace has been printed.
        return new AutomativeSteid.ReferrerBean();
    }

}
