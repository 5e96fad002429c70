/*
 * Detects Google attribution data by substring checks on media_source and maps it into a
 * ReferrerBean. build copies the source, campaign and ad-set keys as strings, with empty strings
 * for missing keys, and sets a fixed "appsflyer" info source. Any throwable during build yields a
 * freshly constructed bean.
 */
package SoldeVia;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public class GoogleAttribution {

    public static boolean isGoogle(Map<String,Object> data) {
        if (data == null) {
            return false;
        }
        Object obj = data.get("media_source");
        if (obj != null && !TextUtils.isEmpty(obj.toString())) {
            String value = obj.toString().toLowerCase();
            // value is already lowercase, so "Google Ads", "googleadwords_int" and "UAC" all
            // match; any other value, or an empty one, gives false.
            return value.toLowerCase().contains("google") || value.contains("adwords") || value.contains("uac");
        }
        return false;
    }

    public static AutomativeSteid.ReferrerBean build(@NonNull Map<String, Object> data) {
        try {
            Object source = data.get("media_source");
            Object campaignId = data.get("campaign_id");
            Object campaignName = data.get("campaign");
            Object adsetId = data.get("af_adset_id");
            Object adsetName = data.get("af_adset");
            // af_channel fills both the creative id and the creative name, so the two fields
            // always hold the same string.
            Object adId = data.get("af_channel");
            Object adName = data.get("af_channel");
            // The whole map's toString is embedded and stored as both the referrer URL and the AF
            // referrer.
            String logSource = "attribution=" + data.toString();
            AutomativeSteid.ReferrerBean attribution = new AutomativeSteid.ReferrerBean();
            attribution.setUtmSource(source == null ? "" : source.toString());
            attribution.setUtmCampaign(campaignId == null ? "" : campaignId.toString());
            attribution.setUtmCampaignName(campaignName == null ? "" : campaignName.toString());
            attribution.setUtmMedium(adsetId == null ? "" : adsetId.toString());
            attribution.setUtmMediumName(adsetName == null ? "" : adsetName.toString());
            attribution.setReferrerUrl(logSource);
            attribution.setAfReferrer(logSource);
            attribution.setInfoSource("appsflyer");
            attribution.setUtmMediaSource(source == null ? "" : source.toString());
            attribution.setUtmCreativeId(adId == null ? "" : adId.toString());
            attribution.setUtmCreativeName(adName == null ? "" : adName.toString());
            return attribution;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new AutomativeSteid.ReferrerBean();
    }

}
