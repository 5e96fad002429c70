/*
 * Turns attribution data into a Facebook ReferrerBean. isFacebook decides first whether the data
 * counts as Facebook, and fromReferrer returns null at once if it does not. fromReferrer then
 * URL-decodes fbInstallReferrer with decodeUrl, parses it as JSON and copies its campaign group,
 * campaign and ad group fields into the bean. Failures end in null or an empty string, never an
 * exception.
 */
package PelraRel;

import android.content.Context;
import android.text.TextUtils;

import AutomativeSteid.ReferrerBean;

import com.google.gson.Gson;

import java.net.URLDecoder;

import org.json.JSONObject;

public class FacebookAttribution {

    /**
     * A utm_source or "unattributed" match without fbInstallReferrer still gives null, as does a
     * missing campaign group id or any exception.
     */
    public static ReferrerBean fromReferrer(Context context, AttributionData data, String referrer) {
        if (!isFacebook(data, referrer)) return null;
        ReferrerBean attribution = null;
        try {
            if (TextUtils.isEmpty(data.fbInstallReferrer)) return null;
            // decodeUrl gives "" on failure, and org.json rejects an empty string by throwing,
            // which the catch below turns into null.
            JSONObject jsonObject = new JSONObject(decodeUrl(data.fbInstallReferrer));
            // optString yields "" for absent keys, so each missing field becomes an empty string,
            // never null.
            String groupId = jsonObject.optString("fb_install_referrer_campaign_group_id");
            String groupName = jsonObject.optString("fb_install_referrer_campaign_group_name");
            String campaignId = jsonObject.optString("fb_install_referrer_campaign_id");
            String campaignName = jsonObject.optString("fb_install_referrer_campaign_name");
            String gaid = jsonObject.optString("fb_install_referrer_adgroup_id");
            String gaidName = jsonObject.optString("fb_install_referrer_adgroup_name");
            String network = data.network != null ? data.network : "";
            String attributionString = new Gson().toJson(data);
            attribution = new ReferrerBean();
            attribution.setUtmMediaSource("Facebook");
            attribution.setUtmSource("Facebook");
            attribution.setCnl(network);
            // Levels shift down one: campaign group fills the campaign slots, campaign fills
            // medium, and the ad group name serves as both content and creative name.
            attribution.setUtmCampaign(groupId);
            attribution.setUtmCampaignName(groupName);
            attribution.setUtmMedium(campaignId);
            attribution.setUtmMediumName(campaignName);
            attribution.setUtmContent(gaidName);
            attribution.setInfoSource("adjust");
            attribution.setReferrerUrl(attributionString);
            attribution.setAdjustReferrer(attributionString);
            attribution.setAdjustFbReferrer(data.fbInstallReferrer);
            attribution.setUtmCreativeId(gaid);
            attribution.setUtmCreativeName(gaidName);
            // Returned only when getUtmCampaign() is non-empty; otherwise the caller gets
            // null.
            return !TextUtils.isEmpty(attribution.getUtmCampaign()) ? attribution : null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Turns the string into bytes, reads them back as UTF-8, then URL-decodes, so
     * "%7B%22a%22%3A1%7D" becomes {"a":1}; returns "" on any failure.
     */
    private static String decodeUrl(String cipherString) {
        try {
            byte[] bytes = cipherString.getBytes();
            String result = new String(bytes, "UTF-8");
            return URLDecoder.decode(result, "UTF-8");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return "";
        }
    }

    public static boolean isFacebook(AttributionData data, String referrer) {
        if (data == null) return false;
        if (!TextUtils.isEmpty(data.fbInstallReferrer)) return true;
        String source = UtmUtils.substringAfter(referrer, "utm_source");
        // Matching is by substring and case-sensitive: "utm_source=fb_ads&x=1" gives "fb_ads",
        // which contains "fb", but "Facebook" with a capital F matches none.
        boolean is_facebook = source.contains("facebook") || source.contains("fb") || source.contains("face") || source.contains("instagram") || source.contains("audience") || source.contains("messenger");
        if (is_facebook) return true;
        String network = data.network != null ? data.network : "";
        // Lowercasing first lets "Unattributed" match as well.
        return network.toLowerCase().equals("unattributed");
    }
}
