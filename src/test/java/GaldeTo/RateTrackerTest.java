/*
 * Checks RateTracker's rate buffers and the Firebase Analytics events logged for a VPN session.
 * The connect helper builds a one-server group from JSON, starts it through VpnStarter and
 * advances the main looper by Core.connectDelayMs. Each test then reads its event as the last one
 * logged. After each test the rates are cleared and the stored service state is reset to Idle, so
 * the next test starts disconnected.
 */
package GaldeTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RateTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        RateTracker.clear();
        MMKVStore.INSTANCE.setState(BaseService.State.Idle);
    }

    /** Connects the way the app does, to the auto group's one (VIP) server. */
    private void connect() {
        // Group type 2 is what the usage event later reports as "2". The single profile is marked
        // VIP, which the disconnect event reports.
        ServerGroup auto = new Gson().fromJson("{\"type\":2,\"profiles\":[{\"host\":\"127.0.0.1\",\"remote_port\":8388,"
                + "\"iso_code\":\"US\",\"group_id\":\"g1\",\"vip\":true}]}", ServerGroup.class);
        com.ixretec.turbo.vpn.VpnStarter.start(app, auto, false);
        // Runs the main-looper work due within the connect delay so the start completes before the
        // reporters read the session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Core.connectDelayMs));
    }

    private FirebaseAnalytics.Event last() {
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // Takes the latest event; get would throw if nothing had been logged.
        return events.get(events.size() - 1);
    }

    @Test
    public void keepsTheFiveHighestRatesAndAveragesThem() {
        // Trace: rates 1000 to 6000 are added, then 500 and 0. The five highest left are 2000 to
        // 6000, and their average is 4000; 500 and 0 do not displace them.
        for (long r = 1; r <= 6; r++) {
            RateTracker.addDownloadRate(r * 1000);
        }
        RateTracker.addDownloadRate(500);
        RateTracker.addDownloadRate(0);
        assertEquals(4000, RateTracker.averageDownloadRate());

        RateTracker.addUploadRate(3);
        RateTracker.addUploadRate(4);
        // The expected 3 is (3 + 4) / 2 truncated, so -1 is not counted; counting it would give 2.
        RateTracker.addUploadRate(-1);
        assertEquals(3, RateTracker.averageUploadRate());
        RateTracker.clear();
        // After clear the buffer is empty and its average is 0.
        assertEquals(0, RateTracker.averageUploadRate());
    }

    @Test
    public void disconnectReportsTheEnginesFigures() {
        // Totals before connecting are 10,000 sent and 50,000 received bytes, and 14,000 and
        // 80,000 after stopping. The deltas of 4,000 up and 30,000 down are reported as 4 and 30,
        // in thousands.
        ShadowTrafficStats.setTotalTxBytes(10_000);
        ShadowTrafficStats.setTotalRxBytes(50_000);
        long before = System.currentTimeMillis();
        connect();
        ShadowTrafficStats.setTotalTxBytes(14_000);
        ShadowTrafficStats.setTotalRxBytes(80_000);
        Core.INSTANCE.stopService();
        // An upload rate of 3000 is reported as a maximum upload rate of 3, in the same thousands.
        RateTracker.addUploadRate(3000);
        ConnectionStatsReporter.report(app);

        Bundle params = last().params;
        assertEquals(ConnectionStatsReporter.Keys.DISCONNECT, last().name);
        assertEquals(4, params.getLong(ConnectionStatsReporter.Keys.UPLOAD_USAGE));
        assertEquals(30, params.getLong(ConnectionStatsReporter.Keys.DOWNLOAD_USAGE));
        assertEquals(3, params.getLong(ConnectionStatsReporter.Keys.CONNECT_MAX_UPLOAD_RATE));
        long duration = params.getLong(ConnectionStatsReporter.Keys.CONNECT_DURATION);
        // The duration is bounded by the wall time the test itself took.
        assertTrue(duration >= 0 && duration <= System.currentTimeMillis() - before);
        assertEquals("127.0.0.1", params.getString(ConnectionStatsReporter.Keys.SERVER_IP));
        // This key is a literal string, and its true value comes from the VIP profile in connect.
        assertTrue(params.getBoolean("ud_server_is_vip"));
    }

    @Test
    public void usageIsReportedWithTheSelectedGroupsType() {
        connect();
        // 61,999 ms is reported as 61 seconds, truncated, and the upload of 9,000 as 9.
        RateTracker.reportUsage(app, 61_999, 5_000, 9_000);

        Bundle params = last().params;
        assertEquals("ud_usage", last().name);
        assertEquals(61, params.getLong(RateTracker.Keys.DURATION));
        assertEquals(9, params.getLong(RateTracker.Keys.UPLOAD_USAGE));
        // The type and region come from the connected group and its server: type 2 and iso_code
        // US.
        assertEquals("2", params.getString(RateTracker.Keys.SELECT_SERVER_TYPE));
        assertEquals("US", params.getString(RateTracker.Keys.SERVER_REGION));
    }

    @Test
    public void httpsTestIsLoggedAndReported() {
        connect();
        // Passes the test URL, status 1, elapsed time 120, message ok and HTTP code 204. The log
        // line adds the server IP and action stop.
        HttpsTestReporter.report(app, "https://example.test/204", 1, 120, "ok", 204);

        assertEquals("ud_https_test", last().name);
        assertEquals(204, last().params.getInt(ServiceStatus.HttpsTestKeys.TEST_STATUS_CODE));
        assertEquals("ip = 127.0.0.1, testUrl = https://example.test/204, status = 1, statusCode = 204, elapse = 120, "
                + "msg = ok, action = stop", ShadowLog.getLogsForTag("HttpsTestReporter").get(0).msg);
    }
}
