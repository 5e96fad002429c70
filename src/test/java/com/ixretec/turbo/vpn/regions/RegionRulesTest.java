/*
 * Tests the region list's rules against a backend server that RegionsTest starts and stops once
 * per class. The rules covered are how ServerGroupSelector stores and rebuilds a saved selection,
 * the row order and which servers a mixed group picks, the rewarded-ad gate on locked VIP servers,
 * and how a server row measures, caches and draws latency. Before each test the server groups are
 * fetched again and FreshAds is reset. After each test the static RewardedAd flags are cleared,
 * then RegionsTest.settle lets ads finish and returns the VPN to idle.
 */
package com.ixretec.turbo.vpn.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.LatencyCache;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.regions.item.ServerItem;
import com.telsavio.handler.handler.RewardedAdManager;
import com.telsavio.handler.handler.AdRateLimiter;
import com.telsavio.handler.handler.FreshAds;
import com.xwray.groupie.viewbinding.ViewBindingHolder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import DorraBex.ServerItemBinding;
import backend.Backend;

/** The region list's rules: the stored selection, what a row picks, locked servers, row latency. */
@RunWith(RobolectricTestRunner.class)
public class RegionRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Server groups fetched before each test; group() looks them up by id.
     */
    private List<ServerGroup> groups;

    @BeforeClass
    public static void startBackend() throws Exception {
        RegionsTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        RegionsTest.stopBackend();
    }

    @Before
    public void loadServers() throws Exception {
        groups = RegionsTest.servers();
        FreshAds.reset();
    }

    @After
    public void resetAds() {
        // These RewardedAd flags are static, so they must be cleared, or the next test's ads would
        // close early or fail to load.
        RewardedAd.skipReward = false;
        RewardedAd.failLoads = false;
        RegionsTest.settle();
    }

    /**
     * Linear search by groupId; an unknown id fails the test with an AssertionError instead of
     * returning null.
     */
    private ServerGroup group(String id) {
        for (ServerGroup g : groups) {
            if (g.groupId.equals(id)) {
                return g;
            }
        }
        throw new AssertionError("no group " + id);
    }

    /**
     * Builds a one-server group named as the list names it: the group's name, " - ", then the
     * server's name, e.g. "Germany - DE Berlin 1". It keeps the source groupId.
     */
    private static ServerGroup oneServer(ServerGroup group, Profile profile) {
        ServerGroup one = new ServerGroup();
        one.groupId = group.groupId;
        one.name = group.name + " - " + profile.getName();
        one.profiles = new ArrayList<>(Collections.singletonList(profile));
        return one;
    }

    @Test
    public void storedSelectionIsKeptOrRebuiltByItsKind() {
        // With nothing saved yet, the selection is the type 2 group, which must hold every profile
        // of every group.
        ServerGroup auto = ServerGroupSelector.getSelectedGroup();
        assertEquals(2, auto.type);
        // Sum of the profile counts of all groups, compared with the auto group's size.
        int all = 0;
        for (ServerGroup g : groups) {
            all += g.profiles.size();
        }
        assertEquals(all, auto.profiles.size());

        Profile berlin = group("de").profiles.get(1);
        ServerGroup one = oneServer(group("de"), berlin);
        ServerGroupSelector.saveSelectedGroup(one);
        assertEquals(one.name, ServerGroupSelector.getSelectedGroup().name);

        // A server absent from the backend's list; once it is saved, reading the selection back
        // falls back to the type 2 group.
        Profile gone = new Gson().fromJson("{\"name\":\"Gone\",\"host\":\"127.0.0.1\",\"remote_port\":1}", Profile.class);
        ServerGroupSelector.saveSelectedGroup(oneServer(group("de"), gone));
        assertEquals(2, ServerGroupSelector.getSelectedGroup().type);

        // A smart VIP group is saved under a wrong name. Reading it back must rebuild it from the
        // current list: type 1, the name "Singapore VIP - Smart", and only the group's VIP
        // profiles.
        ServerGroup vipSmart = ServerGroupSelector.buildSmartGroup(group("sg_vip"), true);
        vipSmart.name = "old name";
        ServerGroupSelector.saveSelectedGroup(vipSmart);
        ServerGroup rebuilt = ServerGroupSelector.getSelectedGroup();
        assertEquals(1, rebuilt.type);
        assertEquals("Singapore VIP - Smart", rebuilt.name);
        assertEquals(group("sg_vip").getVipProfiles().size(), rebuilt.profiles.size());
    }

    @Test
    public void freeUserSeesVipRowsFirstAndAMixedGroupPicksItsFreeServers() throws Exception {
        RegionsActivity regions = RegionsTest.openRegions(new Intent(app, RegionsActivity.class));
        ViewGroup list = regions.findViewById(R.id.region_server_list);
        List<String> us = new ArrayList<>();
        boolean inUs = false;
        // Walks the rows in order: each header row decides whether the server rows after it belong
        // to United States, and those rows are collected.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.server_header_country_name);
            TextView server = list.getChildAt(i).findViewById(R.id.server_item_name);
            if (header != null) {
                inUs = header.getText().toString().equals("United States");
            } else if (server != null && inUs) {
                us.add(server.getText().toString());
            }
        }
        // The order a free user should see: VIP servers first, then the free ones.
        List<String> expected = new ArrayList<>();
        for (Profile p : group("us").getVipProfiles()) {
            expected.add(p.getName());
        }
        for (Profile p : group("us").getFreeProfiles()) {
            expected.add(p.getName());
        }
        assertEquals(expected, us);

        // Tapping the header picks the whole group; for a free user the pick must hold only its
        // free servers.
        RegionsTest.rowText(regions, "United States").performClick();
        ServerGroup picked = RegionsTest.result(regions);
        assertEquals(group("us").getFreeProfiles(), picked.profiles);
    }

    @Test
    public void lockedServerNeedsTheWholeRewardedAd() throws Exception {
        RegionsActivity regions = RegionsTest.openRegions(new Intent(app, RegionsActivity.class));
        String vip = group("sg_vip").profiles.get(0).getName();
        // Loads a rewarded ad if none is ready, so the first click below goes straight to showing
        // one.
        if (!RewardedAdManager.isAdReady(app)) {
            RewardedAdManager.requestAd(app, "ad_scenes_unblock_vip_server");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // Closed early: no pick, and the ad after it fails to load.
        RewardedAd.skipReward = true;
        RegionsTest.rowText(regions, vip).performClick();
        // Loads fail from here on, so the reload after the early close leaves no ad ready for the
        // next step.
        RewardedAd.failLoads = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The early close brings the watch-whole toast and keeps the list open without a pick, and
        // no ad is ready afterwards.
        assertEquals(regions.getString(R.string.toast_video_ads_watch_whole), ShadowToast.getTextOfLatestToast());
        assertFalse(regions.isFinishing());
        assertFalse(RewardedAdManager.isAdReady(app));

        // No ad ready: the loading toast, and a load (the manager spaces loads 3 s apart in wall time).
        RewardedAd.failLoads = false;
        // Without this pause the next click's load would fall inside the limiter's interval and
        // would not be made.
        Thread.sleep(AdRateLimiter.LOAD_INTERVAL_MS);
        RegionsTest.rowText(regions, vip).performClick();
        // With no ad ready the click only shows the loading toast and starts a load; the activity
        // stays open.
        assertEquals(regions.getString(R.string.video_ads_is_loading_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(regions.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(RewardedAdManager.isAdReady(app));

        // Watched to the end: the server is picked.
        RewardedAd.skipReward = false;
        RegionsTest.rowText(regions, vip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ServerGroup picked = RegionsTest.result(regions);
        // The pick's single server is the tapped VIP server, and the newest logged event records
        // the watched VIP ad.
        assertEquals(vip, picked.profiles.get(0).getName());
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        assertEquals("ud_server_vip_ad_watched", events.get(events.size() - 1).name);
    }

    @Test
    public void earlyCloseAfterAnEarlierRewardIsStillTold() throws Exception {
        RegionsActivity regions = RegionsTest.openRegions(new Intent(app, RegionsActivity.class));
        String vip = group("sg_vip").profiles.get(0).getName();
        // A rewarded video watched to the end earlier in the process.
        RewardedAdManager.requestAd(app, "ad_scenes_get_more_time");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RewardedAdManager.showRewardedAd(regions, "ad_scenes_get_more_time", null, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Waits out the load interval so the VIP scene's ad request is actually made.
        Thread.sleep(AdRateLimiter.LOAD_INTERVAL_MS);
        RewardedAdManager.requestAd(app, "ad_scenes_unblock_vip_server");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RewardedAd.skipReward = true;
        // Even after that earlier reward, closing this ad early must still bring the watch-whole
        // toast.
        RegionsTest.rowText(regions, vip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(regions.getString(R.string.toast_video_ads_watch_whole), ShadowToast.getTextOfLatestToast());
    }

    /** Binds one server row the way the list does and returns its signal icon's resource. */
    private int signalAfterBind(Profile profile) throws InterruptedException {
        // Inflates the row without a parent and binds it through the item's own view holder, as
        // the list does.
        View view = LayoutInflater.from(app).inflate(R.layout.layout_server_list_item, null, false);
        // The click callback does nothing; only the signal icon is read.
        ServerItem item = new ServerItem(group("de"), profile, g -> { });
        ViewBindingHolder<ServerItemBinding> holder = item.createViewHolder(view);
        item.bind(holder, 0);
        ImageView signal = view.findViewById(R.id.server_item_signal);
        // Polls until the icon leaves the loading drawable, that is, until the latency lookup or
        // measurement has finished.
        Backend.waitFor(() -> shadowOf(signal.getDrawable()).getCreatedFromResId() != R.drawable.ic_signal_loading);
        return shadowOf(signal.getDrawable()).getCreatedFromResId();
    }

    private static Profile server(int port) {
        return new Gson().fromJson("{\"name\":\"Local " + port + "\",\"host\":\"127.0.0.1\",\"remote_port\":" + port + "}", Profile.class);
    }

    @Test
    public void rowLatencyIsMeasuredCachedAndShownByThresholds() throws Exception {
        // Port 0 lets the system choose a free port; the socket listens, so a connection to it
        // succeeds.
        try (ServerSocket up = new ServerSocket(0)) {
            Profile reachable = server(up.getLocalPort());
            // A reachable local socket answers quickly. The row measures it and stores the time in
            // LatencyCache, and signal level 1 is expected for a time of at most 500 ms.
            assertEquals(R.mipmap.fox_ic_signal_1, signalAfterBind(reachable));
            long ms = LatencyCache.get(reachable.getFormattedAddress());
            assertTrue(ms > 0 && ms <= 500);

            // A cached time above 500 ms is drawn as it is, without a new measurement.
            LatencyCache.put(reachable.getFormattedAddress(), 1500);
            // 1500 ms is drawn as level 3, and the cache still holds 1500, so no new measurement
            // replaced it.
            assertEquals(R.mipmap.fox_ic_signal_3, signalAfterBind(reachable));
            assertEquals(1500, LatencyCache.get(reachable.getFormattedAddress()));
        }
        int closed;
        // The socket closes when the block ends, so nothing listens on its port; connecting there
        // fails and level 4 is expected.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        assertEquals(R.mipmap.fox_ic_signal_4, signalAfterBind(server(closed)));
    }
}
