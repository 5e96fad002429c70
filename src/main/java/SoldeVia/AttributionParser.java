/*
 * Maps an attribution data map into a ReferrerBean. It reads the media source, campaign, site and
 * ad keys and stores each as a string, using an empty string for any missing key. A missing or
 * "restricted" media source is replaced by the caller's default when that default is non-empty.
 * Any throwable during mapping yields a freshly constructed ReferrerBean instead.
 */
package SoldeVia;

import androidx.annotation.NonNull;

import com.bribeza.base.auth.TextChecks;

import java.util.Map;

public class AttributionParser {

    public static AutomativeSteid.ReferrerBean build(@NonNull Map<String, Object> data, String defaultSource) {
        try {
            Object source = data.get("media_source");
            // Example: media_source "restricted" with defaultSource "organic" gives "organic".
            // With an empty default, "restricted" is kept, and a null source stays null and is
            // stored as "".
            if ((source == null || source.toString().equals("restricted")) &&
                    !TextChecks.INSTANCE.isEmpty(defaultSource)) {
                source = defaultSource;
            }
            Object campaignId = data.get("campaign_id");
            Object campaignName = data.get("campaign");
            // Here the medium comes from af_siteid rather than an ad-set key, and no medium name
            // is set.
            Object adsetId = data.get("af_siteid");
            Object adId = data.get("af_ad_id");
            Object adName = data.get("af_ad");
            // The whole map's toString is embedded and stored as both the referrer URL and the AF
            // referrer.
            String logSource = "attribution=" + data.toString();
            AutomativeSteid.ReferrerBean attribution = new AutomativeSteid.ReferrerBean();
            attribution.setUtmSource(source == null ? "" : source.toString());
            attribution.setUtmCampaign(campaignId == null ? "" : campaignId.toString());
            attribution.setUtmCampaignName(campaignName == null ? "" : campaignName.toString());
            attribution.setUtmMedium(adsetId == null ? "" : adsetId.toString());
            attribution.setReferrerUrl(logSource);
            attribution.setAfReferrer(logSource);
            attribution.setInfoSource("appsflyer");
            attribution.setUtmMediaSource(source == null ? "" : source.toString());
            attribution.setUtmCreativeId(adId == null ? "" : adId.toString());
            attribution.setUtmCreativeName(adName == null ? "" : adName.toString());
            return attribution;
        } catch (Throwable t) {
            // A null map throws at data.get inside the try, so it also ends at the fresh bean
            // below.
            t.printStackTrace();
        }
        return new AutomativeSteid.ReferrerBean();
    }

}
