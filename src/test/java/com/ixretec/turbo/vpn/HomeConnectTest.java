/*
 * Drives connect and disconnect from the home screen against a local backend started once and
 * shared by every test in the class. Before each test, openHome resets the tunnel state to Idle in
 * both the MMKV store and the view model, allows interstitial loads, builds a new HomeActivity and
 * waits until the application has fetched a non-empty server list. Tests move the main looper's
 * virtual clock with idle, waitFor and idleUntilStarted. They read results from the MMKV store,
 * the started-activity queue, logged analytics events and counters set through ShadowTrafficStats.
 * Every controller kept in controllers is torn down after the test.
 */
package com.ixretec.turbo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.ServiceViewModel;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixretec.turbo.vpn.common.cloud.ServerConfigManager;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.dialog.PreConnectVipServerDialogFragment;
import com.ixretec.turbo.vpn.vpn.ConnectedSummaryActivity;
import com.ixretec.turbo.vpn.vpn.SummaryActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Connect and disconnect from the home screen, with the server list from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectTest {
    /**
     * Static because it is started and stopped in the class-level hooks.
     */
    private static BackendServer backend;
    /**
     * Holds every screen a test builds so that closeScreens can pause, stop and destroy it; a test
     * that destroys one itself removes it from the list first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Application app;
    private HomeActivity home;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void openHome() {
        // The state is reset in both places, so each test starts from Idle whatever the one before
        // left behind.
        MMKVStore.INSTANCE.setState(BaseService.State.Idle);
        ServiceViewModel.postState(BaseService.State.Idle, "", "");
        // A previous test may have set ad loads to fail, so they are allowed again here.
        InterstitialAd.failLoads = false;
        app = RuntimeEnvironment.getApplication();
        // Building from the launch intent gives home the same intent a launcher start would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        controllers.add(c);
        home = c.get();
        // The server list the application fetched at start.
        await(() -> !ServerConfigManager.getServerResponse().serverGroups.isEmpty());
        // Intents started during setup are drained, so later checks see only what this test
        // causes.
        startedActivities();
    }

    @After
    public void closeScreens() {
        // Lets pending ad loads and shows end within this test.
        idle(1500);
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void tapConnectsAndOpensConnectedSummary() {
        // These are the base counters, and the rates below are computed from increases over them.
        ShadowTrafficStats.setTotalTxBytes(10_000);
        ShadowTrafficStats.setTotalRxBytes(50_000);
        // Counting earlier show events lets the later assertion require exactly one new event,
        // whatever was logged before.
        int containersShown = Collections.frequency(loggedEvents(), "ud_get_time show_container 1 null");
        tap(R.id.connect_button);
        // The state is already Connecting right after the tap, before any virtual time has passed.
        assertEquals(BaseService.State.Connecting, MMKVStore.INSTANCE.getState());
        assertEquals(BaseService.State.Connected, waitFor(BaseService.State.Connected));
        // The engine runs a free server of the selected (auto) group from the backend.
        Profile profile = MMKVStore.INSTANCE.getProfile();
        assertEquals("127.0.0.1", profile.getHost());
        assertFalse(profile.isVip());

        List<Intent> started = idleUntilStarted(ConnectedSummaryActivity.class, 25);
        assertTrue(loggedEvents().contains("ud_connected"));
        assertTrue(com.ixretec.turbo.vpn.vpn.LastConnectTimeStore.get() > 0);

        // The summary is built from the very intent that started it, found by its class name among
        // the intents seen.
        ActivityController<ConnectedSummaryActivity> sc = Robolectric.buildActivity(ConnectedSummaryActivity.class, started.get(names(started).indexOf(ConnectedSummaryActivity.class.getName()))).setup();
        controllers.add(sc);
        Activity summary = sc.get();
        assertEquals(app.getString(R.string.regions_smart_connect_fastest_server_str), text(summary, R.id.tv_summary_regions_name));
        // Traffic of the tunnel: 2 kB up and 6 kB down in the next second.
        ShadowTrafficStats.setTotalTxBytes(12_000);
        ShadowTrafficStats.setTotalRxBytes(56_000);
        idle(1200);
        // The rates come from differences over one second: 12000 minus 10000 gives 2000 up, and
        // 56000 minus 50000 gives 6000 down, each formatted with a per-second suffix.
        assertEquals(Formatter.formatFileSize(app, 2000) + "/s", text(summary, R.id.tv_summary_total_upload));
        assertEquals(Formatter.formatFileSize(app, 6000) + "/s", text(summary, R.id.tv_summary_total_download));
        assertEquals(Formatter.formatFileSize(app, 6000) + "/s", text(home, R.id.tv_main_download));
        // The connected time must read between one and 59 seconds.
        assertTrue(text(summary, R.id.tv_summary_connected_time).matches("00:00:0[1-9]|00:00:[1-5][0-9]"));
        // The connect info showed once; normal time asked on the summary is reported as free time from home.
        assertEquals(containersShown + 1, Collections.frequency(loggedEvents(), "ud_get_time show_container 1 null"));
        summary.findViewById(R.id.summary_add_time_view_container).findViewById(R.id.tv_home_time_normal_btn).performClick();
        assertTrue(loggedEvents().contains("ud_get_time get_free 1 home"));
    }

    @Test
    public void secondTapDisconnectsAndOpensDisconnectSummary() {
        connect();
        // Upload is raised after connecting so that the session carries traffic; the test below
        // skips this and expects no summary.
        ShadowTrafficStats.setTotalTxBytes(20_000);
        idle(1200);
        tap(R.id.connect_button);
        assertEquals(app.getString(R.string.vpn_state_msg_disconnecting), text(home, R.id.tv_main_connect_remain_time));
        assertEquals(BaseService.State.Stopped, waitFor(BaseService.State.Stopped));
        idle(100);
        // The idle status is compared with a literal rather than a resource string.
        assertEquals("TAP TO CONNECT", text(home, R.id.tv_main_connect_remain_time));
        assertTrue(names(startedActivities()).contains(SummaryActivity.class.getName()));
    }

    @Test
    public void disconnectWithoutTrafficOpensNoSummary() {
        connect();
        tap(R.id.connect_button);
        waitFor(BaseService.State.Stopped);
        idle(100);
        assertFalse(names(startedActivities()).contains(SummaryActivity.class.getName()));
    }

    @Test
    public void tapsWhileBusyAreRefusedWithToast() {
        tap(R.id.connect_button);
        // A second tap while connecting is refused with a toast, and the same holds later while
        // stopping.
        tap(R.id.connect_button);
        assertEquals(app.getString(R.string.vpn_is_connecting_warning_str), ShadowToast.getTextOfLatestToast());
        connect();
        tap(R.id.connect_button);
        tap(R.id.connect_button);
        assertEquals(app.getString(R.string.vpn_is_stoping_warning_str), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapWithoutNetworkShowsToastAndStaysIdle() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(R.id.connect_button);
        assertEquals(app.getString(R.string.network_unavailable_warning_str), ShadowToast.getTextOfLatestToast());
        // Two seconds later the state is still Idle, so no connect was started.
        idle(2000);
        assertEquals(BaseService.State.Idle, MMKVStore.INSTANCE.getState());
    }

    @Test
    public void stopWaitsFourSecondsForTheAdAndSevenWithout() {
        connect();
        tap(R.id.connect_button);
        // With ad loads allowed, stopping must begin between 3.5 and 4.2 seconds after the tap.
        idle(3500);
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        idle(700);
        assertEquals(BaseService.State.Stopping, MMKVStore.INSTANCE.getState());
        waitFor(BaseService.State.Stopped);

        InterstitialAd.failLoads = true;
        connect();
        // No ad is left to load or show.
        com.telsavio.handler.handler.AdSceneHandler.showScene(home, "test", null);
        // Lets the scene shown above run before the disconnect tap.
        idle(1100);
        tap(R.id.connect_button);
        // Once no ad can load, stopping must begin between 6.5 and 7.2 seconds after the tap.
        idle(6500);
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        idle(700);
        assertEquals(BaseService.State.Stopping, MMKVStore.INSTANCE.getState());
    }

    @Test
    public void vipGroupAsksBeforeConnecting() {
        // Saving a smart group built from the sg_vip group makes the tap open the pre-connect
        // dialog, and no connect starts.
        ServerGroupSelector.saveSelectedGroup(ServerGroupSelector.buildSmartGroup(group("sg_vip"), true));
        tap(R.id.connect_button);
        assertTrue(home.getDialogFragmentManager().findFragmentByTag(PreConnectVipServerDialogFragment.class.getSimpleName()) != null);
        idle(2000);
        assertEquals(BaseService.State.Idle, MMKVStore.INSTANCE.getState());
    }

    @Test
    public void selectionFallsBackWhenTheStoredGroupIsGone() {
        // A smart group whose key is gone falls back to the auto group (RegionRulesTest covers the
        // rebuilt smart group and the gone single server).
        ServerGroup removed = ServerGroupSelector.buildSmartGroup(group("jp"), false);
        // The group id is changed to one missing from the fetched list, so the saved selection can
        // no longer be found.
        removed.groupId = "xx";
        ServerGroupSelector.saveSelectedGroup(removed);
        // Reading the selection back already gives the fallback, before any tap.
        assertEquals(2, ServerGroupSelector.getSelectedGroup().type);
        tap(R.id.connect_button);
        waitFor(BaseService.State.Connected);
        assertNotEquals(1, MMKVStore.INSTANCE.getProfile().getRemotePort());
    }

    @Test
    public void aRepeatedConnectedReportRunsNoSecondConnect() {
        connect();
        // The service reports its state again, as on a rebind.
        ServiceViewModel.postStatus(BaseService.State.Connected);
        // 25 seconds covers the whole window in which connect() waits for the summary.
        idle(25_000);
        assertFalse(names(startedActivities()).contains(ConnectedSummaryActivity.class.getName()));
    }

    @Test
    public void pendingConnectStepsEndWithTheTunnelOrTheScreen() {
        tap(R.id.connect_button);
        waitFor(BaseService.State.Connected);
        // The tunnel is stopped after Connected but before the summary opens, so the pending steps
        // must end without opening it and the status must go back to idle.
        Core.INSTANCE.stopService();
        idle(25_000);
        assertFalse(names(startedActivities()).contains(ConnectedSummaryActivity.class.getName()));
        assertEquals("TAP TO CONNECT", text(home, R.id.tv_main_connect_remain_time));

        tap(R.id.connect_button);
        waitFor(BaseService.State.Connected);
        // Index 0 is home's controller; it is removed before it is destroyed so that closeScreens
        // does not destroy it a second time.
        controllers.remove(0).pause().stop().destroy();
        idle(25_000);
        assertFalse(names(startedActivities()).contains(ConnectedSummaryActivity.class.getName()));
    }

    private void connect() {
        // Waits up to ten simulated seconds for Connected, then up to 25 for the summary, so the
        // steps that follow a connect have finished.
        tap(R.id.connect_button);
        waitFor(BaseService.State.Connected);
        idleUntilStarted(ConnectedSummaryActivity.class, 25);
    }

    private static ServerGroup group(String id) {
        // The group is looked up by id in the response the application fetched, and the test fails
        // if it is absent.
        for (ServerGroup g : ServerConfigManager.getServerResponse().serverGroups) {
            if (g.groupId.equals(id)) {
                return g;
            }
        }
        throw new AssertionError("no group " + id);
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        // The idle runs tasks the click posted that are already due, with no virtual time
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        // idleFor advances only the virtual clock, running delayed tasks as they come due; no real
        // time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static BaseService.State waitFor(BaseService.State state) {
        // At most 100 steps of 100 ms, ten simulated seconds; the state reached is returned and
        // the caller asserts on it.
        for (int i = 0; i < 100 && MMKVStore.INSTANCE.getState() != state; i++) {
            idle(100);
        }
        return MMKVStore.INSTANCE.getState();
    }

    private List<Intent> idleUntilStarted(Class<?> cls, int seconds) {
        List<Intent> seen = new ArrayList<>();
        // Runs seconds times ten steps of 100 ms. Every intent drained is kept, because the queue
        // is emptied at each step.
        for (int i = 0; i < seconds * 10; i++) {
            idle(100);
            seen.addAll(startedActivities());
            if (names(seen).contains(cls.getName())) {
                return seen;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not opened; opened: " + names(seen));
    }

    private List<Intent> startedActivities() {
        List<Intent> list = new ArrayList<>();
        // Draining empties Robolectric's queue, so each intent is returned by one call only.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            list.add(i);
        }
        return list;
    }

    private static List<String> names(List<Intent> intents) {
        List<String> out = new ArrayList<>();
        for (Intent i : intents) {
            // An intent with no component, such as a chooser or store link, is named by its
            // action.
            out.add(i.getComponent() == null ? String.valueOf(i.getAction()) : i.getComponent().getClassName());
        }
        return out;
    }

    private List<String> loggedEvents() {
        List<String> out = new ArrayList<>();
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(app).getLoggedEvents()) {
            // Get-time events are told apart by their scene, action and source.
            out.add(e.name.equals("ud_get_time") ? e.name + " " + e.params.getString("get_time_scenes") + " "
                    + e.params.getInt("get_action") + " " + e.params.getString("get_time_source") : e.name);
        }
        return out;
    }

    private static void await(BooleanSupplier condition) {
        // Each round advances 50 ms of virtual time and sleeps 50 ms of real time so that
        // background threads such as the server-list fetch can finish; the wait ends after 200
        // rounds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
