/*
 * Checks that the reporter helpers log analytics events with the expected names and parameters,
 * and that nothing is logged while the no-report consent key is set. Each test reads the newest
 * event from the shared analytics instance, so its assertions rely on the call under test being
 * the last one to log. The @After step removes the consent key, so a test that turns reports off
 * does not silence the tests after it.
 */
package com.ixretec.turbo.vpn.common.report.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import com.bribeza.base.auth.ReportConsent;
import com.bribeza.cache.storage.KeyValueStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's reports reach the analytics stand-in through AnalyticsUtil, unless reports are off. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);

    @After
    public void reportsOn() {
        KeyValueStore.remove(ReportConsent.KEY_NO_REPORT);
    }

    /**
     * Returns the newest logged event; on an empty list get(-1) throws, so call it only after a
     * report was sent.
     */
    private FirebaseAnalytics.Event last() {
        List<FirebaseAnalytics.Event> events = analytics.getLoggedEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void apiErrorIsReportedWithConnectionState() {
        // The error code -17 must come back unchanged under ERROR; no VPN runs in this test, so
        // the connection state is expected false.
        ApiReporter.reportApiError(app, "api/cloud/config", 120L, -17, "timeout");

        Bundle values = last().params;
        assertEquals("ud_2s_api", last().name);
        assertEquals("api/cloud/config", values.getString(ApiReporter.Keys.API_CALL_PATH));
        assertEquals(-17, values.getInt(ApiReporter.Keys.ERROR));
        assertEquals(ApiReporter.ApiAction.ERROR, values.getInt(ApiReporter.Keys.API_CALL_ACTION));
        assertFalse(values.getBoolean(ApiReporter.Keys.CONNECT_STATE));
    }

    @Test
    public void getTimeActionIsReportedWithItsSource() {
        // fromGuide is static state read during the report, so it is set back at once and other
        // tests see the default source.
        GetTimeReporter.fromGuide = true;
        GetTimeReporter.reportVideoAction1(app);
        GetTimeReporter.fromGuide = false;

        assertEquals("ud_get_time", last().name);
        assertEquals(GetTimeReporter.GUIDE, last().params.getString(GetTimeReporter.Keys.SOURCE));
    }

    @Test
    public void nothingIsSentWhileReportsAreOff() {
        KeyValueStore.put(ReportConsent.KEY_NO_REPORT, true);
        // Counts events before the call; an unchanged count shows the report was dropped rather
        // than logged.
        int before = analytics.getLoggedEvents().size();
        ConnectionReporter.reportConnectedServer(app);

        assertEquals(before, analytics.getLoggedEvents().size());
    }
}
