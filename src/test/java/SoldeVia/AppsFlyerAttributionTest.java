/*
 * Checks how conversion data, a map of string keys, becomes a ReferrerBean record.
 * FacebookAttribution, GoogleAttribution and BigoAttribution each recognise their network by
 * media_source and map their own keys onto the record. AttributionParser maps the generic keys and
 * replaces a restricted source with a given fallback, and the last test checks UtmParams against
 * ReferrerBean's JSON field name.
 */
package SoldeVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import AutomativeSteid.ReferrerBean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerAttributionTest {

    /**
     * Builds the map from alternating keys and values; an odd count would throw on the missing
     * value.
     */
    private static Map<String, Object> conversion(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void facebookConversionFillsTheRecord() {
        // Campaign keys become the utm campaign, adset keys the utm medium and adgroup keys the
        // creative. Each _id key gives the id and the bare key gives the name.
        Map<String, Object> data = conversion("media_source", "Facebook Ads", "campaign_id", "c1", "campaign", "Camp",
                "adset_id", "s1", "adset", "Set", "adgroup_id", "a1", "adgroup", "Ad");
        assertTrue(FacebookAttribution.isFacebook(data));
        assertFalse(GoogleAttribution.isGoogle(data));
        ReferrerBean record = FacebookAttribution.build(data);
        assertEquals("Facebook", record.getUtmSource());
        assertEquals("c1", record.getUtmCampaign());
        assertEquals("Camp", record.getUtmCampaignName());
        assertEquals("s1", record.getUtmMedium());
        assertEquals("Set", record.getUtmMediumName());
        assertEquals("a1", record.getUtmCreativeId());
        assertEquals("Ad", record.getUtmCreativeName());
        assertEquals("appsflyer", record.getInfoSource());
        // The stored referrer is "attribution=" plus the map's toString, so it follows the
        // HashMap's iteration order.
        assertEquals("attribution=" + data, record.getAfReferrer());
    }

    @Test
    public void googleConversionKeepsItsMediaSource() {
        // Google reads af_adset_id and af_adset for the medium and af_channel as the creative id,
        // and keeps the raw media_source as the utm source.
        Map<String, Object> data = conversion("media_source", "googleadwords_int", "campaign_id", "c2",
                "af_adset_id", "s2", "af_adset", "GS", "af_channel", "YouTube");
        assertTrue(GoogleAttribution.isGoogle(data));
        ReferrerBean record = GoogleAttribution.build(data);
        assertEquals("googleadwords_int", record.getUtmSource());
        assertEquals("s2", record.getUtmMedium());
        assertEquals("GS", record.getUtmMediumName());
        assertEquals("YouTube", record.getUtmCreativeId());
    }

    @Test
    public void bigoConversionTurnsAbsentKeysIntoEmptyValues() {
        Map<String, Object> data = conversion("media_source", "BigoAds_int", "af_ad_id", "ad9", "af_ad", "Nine");
        assertTrue(BigoAttribution.isBigo(data));
        // An empty media_source and a null map both count as not Bigo, without throwing.
        assertFalse(BigoAttribution.isBigo(conversion("media_source", "")));
        assertFalse(BigoAttribution.isBigo(null));
        ReferrerBean record = BigoAttribution.build(data);
        assertEquals("BigoAds_int", record.getUtmSource());
        assertEquals("ad9", record.getUtmCreativeId());
        assertEquals("Nine", record.getUtmCreativeName());
        // A key missing from the map, such as campaign_id, reads as an empty string rather than
        // null.
        assertEquals("", record.getUtmCampaign());
    }

    @Test
    public void parserFillsTheRecordAndReplacesARestrictedSource() {
        // The restricted source is replaced by the second argument, organic, in both the utm
        // source and the media source. af_siteid becomes the utm medium, and the af_ad keys become
        // the creative.
        ReferrerBean record = AttributionParser.build(conversion("media_source", "restricted", "campaign_id", "c9",
                "campaign", "Spring", "af_siteid", "site3", "af_ad_id", "ad7", "af_ad", "Banner"), "organic");
        assertEquals("organic", record.getUtmSource());
        assertEquals("organic", record.getUtmMediaSource());
        assertEquals("c9", record.getUtmCampaign());
        assertEquals("Spring", record.getUtmCampaignName());
        assertEquals("site3", record.getUtmMedium());
        assertEquals("ad7", record.getUtmCreativeId());
        assertEquals("Banner", record.getUtmCreativeName());
        assertEquals("appsflyer", record.getInfoSource());
        // With an empty fallback the restricted source is kept.
        assertEquals("restricted", AttributionParser.build(conversion("media_source", "restricted"), "").getUtmSource());
    }

    @Test
    public void utmParamsReadBackAsTheRecordKeepTheCampaignName() {
        attribution.UtmParams utm = new attribution.UtmParams();
        utm.setUtmCampaignName("Spring");
        Gson gson = new Gson();
        // The campaign name survives a Gson round trip, so both classes use the same JSON name for
        // that field.
        assertEquals("Spring", gson.fromJson(gson.toJson(utm), ReferrerBean.class).getUtmCampaignName());
    }
}
