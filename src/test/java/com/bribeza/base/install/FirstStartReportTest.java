/*
 * Runs the app's first start against BackendServer and reads the results from three places: the
 * FirebaseAnalytics user properties, InstallAttribution and the key-value store. The store
 * referrer is set on InstallReferrerClient before the server starts. Both tests wait with
 * Backend.waitFor, which idles the main looper until the answers arrive. The second test then
 * empties the referrer and runs initAfterInstall again.
 */
package com.bribeza.base.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bribeza.base.installl.InstallAttribution;
import com.bribeza.base.util.DeviceFacts;
import com.bribeza.cache.storage.InstallKeys;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixretec.turbo.vpn.common.installl.InstallHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;
import backend.BackendServer;

/**
 * The first start after install sends the first-open report, with the backend's first-open time, and
 * hands the store's referrer on as the install info and the analytics' attribution.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartReportTest {
    private static BackendServer backend;
    /**
     * Wall-clock time taken before the server starts. A first-open time reported by the server
     * must be no earlier than this.
     */
    private static long started;

    @BeforeClass
    public static void startBackend() throws Exception {
        started = System.currentTimeMillis();
        // The referrer the first start will read. Its utm_source and utm_campaign values are what
        // the second test expects to see in the analytics properties.
        InstallReferrerClient.referrer = "utm_source=adsterra&utm_campaign=summer_sale";
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void firstStartReportsDeviceAndFirstOpenTimes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(InstallTracker.isFirstInstall());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // Waits until the server's first-open time is present and no older than the class start. A
        // value left over from before would not pass.
        Backend.waitFor(() -> {
            String server = analytics.getUserProperties().get("server_first_open_time");
            return server != null && Long.parseLong(server) >= started;
        });

        Map<String, String> props = analytics.getUserProperties();
        assertEquals(DeviceFacts.getDeviceId(app), props.get("did"));
        assertTrue(props.containsKey("ud_first_open_time"));
        assertEquals("1.7.25", props.get("cv"));
        // The first-open time is also stored locally under InstallKeys.FIRST_OPEN_TIME. With the 0
        // default, the check fails if nothing was written.
        assertTrue(com.bribeza.cache.storage.KeyValueStore.getLong(InstallKeys.FIRST_OPEN_TIME, 0L) > 0);
    }

    @Test
    public void storeReferrerGivesInstallSourceAndAnalyticsProperties() throws Exception {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        Backend.waitFor(() -> "adsterra".equals(analytics.getUserProperties().get("utm_source")));
        assertEquals("adsterra", InstallAttribution.getUtmSource());
        assertEquals("summer_sale", analytics.getUserProperties().get("utm_campaign"));

        // When initAfterInstall runs again with an empty referrer, the utm source must fall back
        // to "organic".
        InstallReferrerClient.referrer = "";
        InstallHelper.initAfterInstall();
        Backend.waitFor(() -> "organic".equals(InstallAttribution.getUtmSource()));
    }
}
