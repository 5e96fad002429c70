/*
 * Builds a ReferrerBean for Google-network attribution data. isGoogle checks the network name, and
 * fromGoogle returns null unless it passes. fromGoogle then splits the campaign, ad group and
 * creative labels with UtmUtils into ids and names, assembles a query-style string that ends with
 * the whole data as JSON, and fills the bean from the same values.
 */
package PelraRel;

import AutomativeSteid.ReferrerBean;

import com.google.gson.Gson;

public class GoogleAttribution {
    /**
     * Returns null for non-Google data or on any exception; null fields are read as empty strings
     * first, except trackerName.
     */
    public static ReferrerBean fromGoogle(AttributionData data) {
        if (!isGoogle(data)) return null;
        try {
            String network = data.network != null ? data.network : "";
            String campaign = data.campaign != null ? data.campaign : "";
            // Campaign "Summer (123)" gives id "123" and name "Summer " with a trailing space,
            // because substringBefore cuts one character before the id; "Promo" gives "Promo" for
            // both.
            String campaignId = UtmUtils.extractParenthesized(campaign);
            String campaignName = UtmUtils.substringBefore(campaign, campaignId);
            String adgroup = data.adGroup != null ? data.adGroup : "";
            String medium = UtmUtils.extractParenthesized(adgroup);
            String mediumName = UtmUtils.substringBefore(adgroup, medium);
            String creative = data.creative != null ? data.creative : "";
            String creativeId = UtmUtils.extractParenthesized(creative);
            String creativeName = UtmUtils.substringBefore(creative, creativeId);
            String gaid = data.adId != null ? data.adId : "";
            String trackerName = data.trackerName;
            StringBuilder sb = new StringBuilder();
            // Unlike UtmUtils.buildAttribution, this string also carries utm_medium_name and
            // utm_creative_name.
            sb.append("cnl=").append(network)
                    .append("&utm_source=").append(network)
                    .append("&utm_campaign=").append(campaignId)
                    .append("&utm_campaign_name=").append(campaignName)
                    .append("&utm_medium=").append(medium)
                    .append("&utm_medium_name=").append(mediumName)
                    .append("&utm_creative_id=").append(creativeId)
                    .append("&utm_creative_name=").append(creativeName)
                    .append("&gaid=").append(gaid)
                    .append("&info_source=adjust")
                    .append("&utm_content=").append(creativeId)
                    .append("&attribution=").append(new Gson().toJson(data));
            String durl = sb.toString();
            ReferrerBean attribution = new ReferrerBean();
            attribution.setUtmSource(network);
            attribution.setCnl(network);
            attribution.setUtmCampaign(campaignId);
            attribution.setUtmCampaignName(campaignName);
            attribution.setUtmMedium(medium);
            attribution.setUtmMediumName(mediumName);
            attribution.setReferrerUrl(durl);
            attribution.setAdjustReferrer(durl);
            // The bean's content is trackerName, which may be null, while the query string's
            // utm_content is the creative id.
            attribution.setUtmContent(trackerName);
            attribution.setInfoSource("adjust");
            attribution.setUtmMediaSource(network);
            attribution.setUtmCreativeId(creativeId);
            attribution.setUtmCreativeName(creativeName);
            return attribution;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public static boolean isGoogle(AttributionData data) {
        if (data == null) return false;
        String network = data.network != null ? data.network.toLowerCase() : "";
        // network is already lowercased, so "Google Ads" and "UAC" match; "uac" also matches
        // inside any longer name.
        return network.toLowerCase().contains("google") || network.contains("adwords") || network.contains("uac");
    }
}
