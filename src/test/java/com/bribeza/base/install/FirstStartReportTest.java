package com.bribeza.base.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bribeza.base.util.ScientificoromanticYowlers_2;
import com.bribeza.cache.storage.AcuminoseUnderfeet_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;
import backend.BackendServer;

/** The first start after install sends the first-open report, with the backend's first-open time. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartReportTest {
    private static BackendServer backend;
    private static long started;

    @BeforeClass
    public static void startBackend() throws Exception {
        started = System.currentTimeMillis();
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
        Backend.waitFor(() -> {
            String server = analytics.getUserProperties().get("server_first_open_time");
            return server != null && Long.parseLong(server) >= started;
        });

        Map<String, String> props = analytics.getUserProperties();
        assertEquals(ScientificoromanticYowlers_2.DrateVel(app), props.get("did"));
        assertTrue(props.containsKey("ud_first_open_time"));
        assertTrue(com.bribeza.cache.storage.ScientificoromanticYowlers_2.DrateVel(AcuminoseUnderfeet_2.EeriestInanition, 0L) > 0);
    }
}
