/*
 * Checks how AttributionData becomes a ReferrerBean record. FacebookAttribution decides from the
 * referrer's utm_source or an Unattributed network, then reads the URL-encoded install referrer
 * JSON. GoogleAttribution splits "name (id)" values, and UtmUtils builds a record for any network
 * and reads single query values.
 */
package PelraRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import AutomativeSteid.ReferrerBean;

import com.google.gson.Gson;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustAttributionTest {

    /**
     * Builds attribution data with only the network set and the other fields left at their
     * defaults.
     */
    private static AttributionData data(String network) {
        AttributionData data = new AttributionData();
        data.network = network;
        return data;
    }

    @Test
    public void facebookInstallReferrerFillsTheRecord() throws Exception {
        AttributionData data = data("Unattributed");
        // The install referrer is URL-encoded JSON. Each fb_install_referrer_ field maps to one
        // record field; for example, campaign_group_id becomes the utm campaign and adgroup_name
        // the utm content.
        data.fbInstallReferrer = URLEncoder.encode("{\"fb_install_referrer_campaign_group_id\":\"g1\","
                + "\"fb_install_referrer_campaign_group_name\":\"Spring\",\"fb_install_referrer_campaign_id\":\"c1\","
                + "\"fb_install_referrer_campaign_name\":\"Camp\",\"fb_install_referrer_adgroup_id\":\"a1\","
                + "\"fb_install_referrer_adgroup_name\":\"Ads\"}", "UTF-8");
        // The referrer argument is empty here, and the record is still built from the install
        // referrer JSON.
        ReferrerBean record = FacebookAttribution.fromReferrer(RuntimeEnvironment.getApplication(), data, "");
        assertEquals("Facebook", record.getUtmSource());
        assertEquals("Unattributed", record.getCnl());
        // The source is fixed and getPCnl reads gp, while the cnl keeps the network name.
        assertEquals("gp", record.getPCnl());
        assertEquals("g1", record.getUtmCampaign());
        assertEquals("Spring", record.getUtmCampaignName());
        assertEquals("c1", record.getUtmMedium());
        assertEquals("Camp", record.getUtmMediumName());
        assertEquals("a1", record.getUtmCreativeId());
        assertEquals("Ads", record.getUtmContent());
        assertEquals("adjust", record.getInfoSource());
        // The encoded referrer is kept on the record exactly as it was received.
        assertEquals(data.fbInstallReferrer, record.getAdjustFbReferrer());
    }

    @Test
    public void facebookIsToldFromTheReferrerUtmSourceOrAnUnattributedNetwork() {
        // utm_source=fb_ads in the referrer marks the data as Facebook even for an Organic
        // network.
        assertTrue(FacebookAttribution.isFacebook(data("Organic"), "utm_source=fb_ads&utm_medium=cpc"));
        assertTrue(FacebookAttribution.isFacebook(data("Unattributed"), "utm_medium=cpc"));
        // No utm_source in the referrer: the other keys are not read as the source.
        assertFalse(FacebookAttribution.isFacebook(data("Organic"), "utm_medium=fb_ads"));
        assertFalse(FacebookAttribution.isFacebook(data("Organic"), "none"));
        // Facebook by the referrer, but without the install referrer JSON there is no record.
        assertNull(FacebookAttribution.fromReferrer(RuntimeEnvironment.getApplication(), data("Organic"), "utm_source=facebook"));
    }

    @Test
    public void googleCampaignNamesAreSplitIntoNameAndId() {
        AttributionData data = data("Google Ads UAC");
        // Each value splits at its parentheses: the digits inside become the id and the text
        // before them becomes the name. So "Group A (456)" gives 456 and "Group A ".
        data.campaign = "Spring Sale (123)";
        data.adGroup = "Group A (456)";
        data.creative = "Banner (789)";
        data.adId = "gaid-1";
        // The tracker name goes into the utm content unchanged.
        data.trackerName = "Google Ads UAC::Spring";
        ReferrerBean record = GoogleAttribution.fromGoogle(data);
        assertEquals("Google Ads UAC", record.getUtmSource());
        assertEquals("Google Ads UAC", record.getCnl());
        assertEquals("123", record.getUtmCampaign());
        // The name keeps the space before "(id)".
        assertEquals("Spring Sale ", record.getUtmCampaignName());
        assertEquals("456", record.getUtmMedium());
        assertEquals("Group A ", record.getUtmMediumName());
        assertEquals("789", record.getUtmCreativeId());
        assertEquals("Banner ", record.getUtmCreativeName());
        assertEquals("Google Ads UAC::Spring", record.getUtmContent());
        // The referrer URL repeats the split values as unencoded query parameters, so the name's
        // trailing space appears in the text.
        assertTrue(record.getReferrerUrl().contains("&utm_campaign=123&utm_campaign_name=Spring Sale &"));
        assertTrue(record.getReferrerUrl().contains("&gaid=gaid-1&"));
        // A network outside the Google case gives no record.
        assertNull(GoogleAttribution.fromGoogle(data("Facebook Installs")));
    }

    @Test
    public void anyNetworkRecordCarriesTheAttributionAsJson() {
        AttributionData data = data("Organic");
        data.campaign = "Brand";
        ReferrerBean record = UtmUtils.buildAttribution(data);
        assertEquals("Organic", record.getUtmSource());
        // Without parentheses the whole campaign is both id and name.
        assertEquals("Brand", record.getUtmCampaign());
        assertEquals("Brand", record.getUtmCampaignName());
        // The referrer URL ends with the whole attribution serialized by Gson, appended unencoded.
        assertTrue(record.getReferrerUrl().endsWith("&attribution=" + new Gson().toJson(data)));
    }

    @Test
    public void substringAfterReadsOneQueryValue() {
        // Returns the text after key= up to the next &. A missing key gives an empty string rather
        // than null, and a key that appears only inside a value does not match.
        assertEquals("fb", UtmUtils.substringAfter("a=1&utm_source=fb&x=2", "utm_source"));
        assertEquals("", UtmUtils.substringAfter("utm_medium=fb_ads", "utm_source"));
    }
}
