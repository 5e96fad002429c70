/*
 * String helpers for attribution data. substringAfter reads one key's value from a query-style
 * string, and extractParenthesized and substringBefore split "name (id)" labels. buildAttribution
 * combines them into a ReferrerBean as GoogleAttribution.fromGoogle does, but without a network
 * check. The splitting helpers catch their own exceptions and return their input unchanged.
 */
package PelraRel;

import AutomativeSteid.ReferrerBean;

import com.google.gson.Gson;

public class UtmUtils {
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_SOURCE = "utm_source";

    // Returns the value that follows "key=" up to the next '&', or "" when the key is absent.
    public static String substringAfter(String response, String key) {
        // The last occurrence wins, and the key matches anywhere, even inside a longer name.
        int index = response.lastIndexOf(key);
        if (index < 0) return "";
        // Skips the key plus one character taken as '='; "a=1&utm_source=fb&b=2" gives index 4,
        // tail "fb&b=2", result "fb".
        String cnl = response.substring(index + key.length() + 1);
        return cnl.split("&")[0];
    }

    // Returns the text inside the last pair of parentheses, or the input unchanged on failure.
    public static String extractParenthesized(String input) {
        try {
            // "A (x) B (42)" gives "42"; with no ')' or with ')' before '(', substring throws and
            // the input comes back.
            int startIndex = input.lastIndexOf("(");
            int endIndex = input.lastIndexOf(")");
            input = input.substring(startIndex + 1, endIndex);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return input;
    }

    /**
     * Splits "name (id)" fields into ids and names and builds a query-style string from them;
     * returns an empty ReferrerBean on any failure.
     */
    public static ReferrerBean buildAttribution(AttributionData data) {
        // Null data throws on the first read and, like any failure here, yields an empty
        // ReferrerBean rather than null.
        try {
            String network = data.network != null ? data.network : "";
            String campaign = data.campaign != null ? data.campaign : "";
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
            // Lacks utm_medium_name and utm_creative_name, though the bean below still sets both
            // names.
            sb.append("cnl=").append(network)
                    .append("&utm_source=").append(network)
                    .append("&utm_campaign=").append(campaignId)
                    .append("&utm_campaign_name=").append(campaignName)
                    .append("&utm_medium=").append(medium)
                    .append("&utm_creative_id=").append(creativeId)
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
            attribution.setUtmContent(trackerName);
            attribution.setInfoSource("adjust");
            attribution.setUtmMediaSource(network);
            attribution.setUtmCreativeId(creativeId);
            attribution.setUtmCreativeName(creativeName);
            return attribution;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return new ReferrerBean();
    }

    // Returns the text before the id, dropping the separator character in front of it.
    public static String substringBefore(String input, String characterId) {
        try {
            // "Summer (123)" with id "123": indexOf 8, minus 1 is 7, giving "Summer ". In "12
            // (12)" indexOf is 0, substring(0, -1) throws, and the whole input returns.
            input = input.substring(0, input.indexOf(characterId) - 1);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return input;
    }
}
