/*
 * Checks that PayUrls joins its paths onto the host taken from the app.backend.url property, and
 * that its purchase-verify path accepts only a replacement under /pay/gp. PayUrls.INSTANCE is
 * shared, so reset clears the property and restores the default path after each test.
 */
package BrivoNia;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class PayUrlsTest {
    private final PayUrls urls = PayUrls.INSTANCE;

    @After
    public void reset() {
        System.clearProperty("app.backend.url");
        urls.setGpPath("/pay/gp");
    }

    @Test
    public void urlsGoToTheBackendHost() {
        System.setProperty("app.backend.url", "http://127.0.0.1:8099/");
        // The host's trailing slash and the path meet in a single slash in the result.
        assertEquals("http://127.0.0.1:8099/vip/status", urls.buildVipUrl(PayUrls.vipStatusPath));
        assertEquals("http://127.0.0.1:8099/prod/api/subscription/cfg", urls.buildUrl(PayUrls.subscriptionCfgPath));
        assertEquals("https://play.google.com/store/account/subscriptions?product=vip_month&package=a.b",
                String.format(PayUrls.subscriptionUrlTemplate, "vip_month", "a.b"));
    }

    @Test
    public void purchaseVerifyPathChangesOnlyToAPayGpPath() {
        // A path outside /pay/gp is ignored and the default stays; "/pay/gp/v2" is accepted.
        urls.updateGpPath("/api/verify");
        assertEquals("/pay/gp", urls.getGpPath());
        urls.updateGpPath("/pay/gp/v2");
        assertEquals("/pay/gp/v2", urls.getGpPath());
    }
}
