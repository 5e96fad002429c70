/*
 * Tests the home screen's VPN time features against a backend server started once per class.
 * Before each test a fresh ANDROID_ID makes the app a new backend user, any running VPN is stopped
 * and a new HomeActivity is built. After each test pending ads finish, the VPN is stopped, the
 * auto region is saved again and the home screen is destroyed. Backend answers arrive on other
 * threads, so waitFor alternates looper idling with real sleeps until a condition holds. Tests
 * that change static state, such as the daily click limit or HomeActivity.regionsLimitShown, set
 * it back before they end.
 */
package com.ixretec.turbo.vpn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixretec.turbo.vpn.HomeActivity;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.cloud.ServerConfigManager;
import com.ixretec.turbo.vpn.dialog.GetTimeResultDialogFragment;
import com.ixretec.turbo.vpn.dialog.PreConnectVipServerDialogFragment;
import com.ixretec.turbo.vpn.dialog.RegionsLimitDialogFragment;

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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * VPN time from the home screen with the backend stand-in: rewarded and normal time, the limit at
 * zero, the VIP server dialog; then the answers' codes.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTimeTest {
    private static BackendServer server;
    /**
     * The current test's device id, used to set its remaining time on the backend.
     */
    private String did;
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop(server);
    }

    @Before
    public void ownUser() throws Exception {
        com.telsavio.handler.handler.FreshAds.reset();
        // Each test is its own user of the backend.
        did = "device-" + System.nanoTime();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, did);
        // Stops a VPN left running by an earlier test and gives the stop a second of looper time.
        if (MMKVStore.INSTANCE.getState().getCanStop()) {
            com.github.shadowsocks.Core.INSTANCE.stopService();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void leaveNoSession() {
        // Lets pending ad loads and shows end within this test; later runs start idle, with the auto region.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        if (MMKVStore.INSTANCE.getState().getCanStop()) {
            com.github.shadowsocks.Core.INSTANCE.stopService();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Saves the auto group built from the last fetched list again, since some tests save a VIP
        // group.
        com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.saveSelectedGroup(com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector
                .buildAutoGroup(ServerConfigManager.getServerResponse().serverGroups));
        // Destroys this test's home screen so the next test builds its own.
        home.pause().stop().destroy();
    }

    /** Runs the main looper (its clock too) until done, waiting for the backend's answers. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall time bound the wait; each turn moves the looper clock 100 ms, then
        // sleeps 10 ms so backend threads can answer.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private FragmentManager fragments() {
        return home.get().getSupportFragmentManager();
    }

    private String resultDialogText() {
        // The result dialog is found by its class's simple name as tag; the helper gives null
        // until the dialog exists and has a view.
        Fragment dialog = (Fragment) fragments().findFragmentByTag(GetTimeResultDialogFragment.class.getSimpleName());
        return dialog == null || dialog.getView() == null ? null
                : ((TextView) dialog.getView().findViewById(R.id.tv_vip_reward_time)).getText().toString();
    }

    @Test
    public void videoButtonGrantsRewardTimeAfterTheAd() throws Exception {
        // The video button shows a rewarded ad; the result dialog appears only once the backend
        // has granted the time.
        home.get().findViewById(R.id.ll_get_vip_video).performClick();
        waitFor(() -> resultDialogText() != null);
        // The cloud config's 3600 s on top of a new user's 1800 s.
        assertEquals("+1h", resultDialogText());
        // (less what a still connected VPN of an earlier run used meanwhile)
        assertEquals(5400, VipTimeSession.getInstance().remainingMillis() / 1000, 15);
    }

    @Test
    public void normalButtonGrantsNormalTimeThenWaitsAndOffersItAgain() throws Exception {
        TextView normal = home.get().findViewById(R.id.tv_home_time_normal_btn);
        // Past the client's wait after the answers of earlier runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VipTimeRequests.getInstance().cooldownLeftMillis() + 1000));
        normal.performClick();
        waitFor(() -> resultDialogText() != null);
        assertEquals("+20m", resultDialogText());
        // The new user's 1800 s plus the 20 minutes (1200 s) gives 3000 s, within 15 s.
        assertEquals(3000, VipTimeSession.getInstance().remainingMillis() / 1000, 15);
        // The next normal time waits 300 s: the button counts it down and refuses clicks.
        assertEquals("300 s", normal.getText().toString());
        assertFalse(VipTimeRequests.getInstance().canRequestNormalTime());
        // A tap during the wait only shows the wait toast.
        normal.performClick();
        assertEquals(home.get().getString(R.string.get_time_wait_txt), ShadowToast.getTextOfLatestToast());
        // After the wait it offers its time again and takes taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertEquals("+20m", normal.getText().toString());
        assertTrue(normal.isClickable());
    }

    @Test
    public void remainingTimeCountsDownWhileConnectedAndTheLimitShowsAtZero() throws Exception {
        // Three seconds left on the backend, so the connected countdown shows 00:00:0x and soon
        // reaches zero.
        server.setVipRemaining(did, 3);
        // A blank Profile is stored before the service starts.
        MMKVStore.INSTANCE.setProfile(new com.github.shadowsocks.database.Profile());
        com.github.shadowsocks.Core.INSTANCE.startService();
        TextView remain = home.get().findViewById(R.id.tv_main_connect_remain_time);
        waitFor(() -> remain.getText().toString().startsWith("00:00:0"));
        // The backend counts the same 3 s in its own time.
        Thread.sleep(3100);
        // At zero the limit dialog must appear and the VPN must stop.
        waitFor(() -> fragments().findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName()) != null);
        waitFor(() -> MMKVStore.INSTANCE.getState() == BaseService.State.Stopped);
        // Later screens of this process start without the limit.
        server.setVipRemaining(did, 600);
        // A new check fetches the 600 s; looper time, a short real sleep and another idle let its
        // answer arrive.
        new com.bribeza.base.viewmodel.VipCheckViewModel(RuntimeEnvironment.getApplication()).check();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // regionsLimitShown is static and stays set across tests unless it is cleared here.
        HomeActivity.regionsLimitShown = false;
    }

    @Test
    public void vipGroupConnectsAfterTheRewardAd() throws Exception {
        // One-element array lets the callback mark the fetch as done.
        boolean[] fetched = {false};
        ServerConfigManager.fetchServerConfig(home.get(), true, response -> fetched[0] = true);
        waitFor(() -> fetched[0]);
        // The backend's VIP-only group.
        com.ixretec.turbo.vpn.common.server.bean.ServerGroup vip = null;
        for (com.ixretec.turbo.vpn.common.server.bean.ServerGroup g : ServerConfigManager.getServerResponse().serverGroups) {
            // The loop keeps the last VIP group in the list.
            if (g.isVipGroup()) {
                vip = g;
            }
        }
        com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector.saveSelectedGroup(vip);

        // Connecting to a VIP group first shows the pre-connect dialog, and the VPN has not
        // started yet.
        home.get().findViewById(R.id.connect_button).performClick();
        Fragment dialog = (Fragment) fragments().findFragmentByTag(PreConnectVipServerDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        assertFalse(MMKVStore.INSTANCE.getState().getCanStop());
        // The watch button is tapped only once a rewarded ad is ready.
        waitFor(() -> com.telsavio.handler.handler.RewardedAdManager.isAdReady(home.get()));
        dialog.getView().findViewById(R.id.pre_connect_vip_watch).performClick();
        waitFor(() -> com.ixretec.turbo.vpn.HomeHelper.backFromVipRewardAd);
        // The ad ran in its own screen over home: home comes back and connects.
        home.pause().resume();
        // After resuming, the dialog is gone and the VPN connects with a VIP profile.
        assertNull(fragments().findFragmentByTag(PreConnectVipServerDialogFragment.class.getSimpleName()));
        waitFor(() -> MMKVStore.INSTANCE.getState() == BaseService.State.Connected);
        assertTrue(MMKVStore.INSTANCE.getProfile().isVip());
    }

    @Test
    public void normalTimeAnswersWaitAtTheCapAndWithoutNetwork() throws Exception {
        TextView normal = home.get().findViewById(R.id.tv_home_time_normal_btn);
        // 8: the time is at the backend's cap; the wait until it fits is counted down and told.
        server.setVipRemaining(did, 86000);
        VipTimeRequests.getInstance().requestNormalTime(home.get(), 0);
        // The button switching to a seconds countdown shows the answer arrived; no result dialog
        // may show.
        waitFor(() -> normal.getText().toString().endsWith(" s"));
        assertEquals(home.get().getString(R.string.get_time_wait_txt), ShadowToast.getTextOfLatestToast());
        assertNull(resultDialogText());
        // -17: no answer from the network.
        String url = System.getProperty(BackendServer.URL_PROPERTY);
        backend.Backend.down();
        try {
            VipTimeRequests.getInstance().requestNormalTime(home.get(), 0);
            waitFor(() -> home.get().getString(R.string.get_time_network_error_txt).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(BackendServer.URL_PROPERTY, url);
        }
    }

    @Test
    public void normalTimeAskedAgainDuringTheWaitOnlyRestartsTheCountdown() throws Exception {
        // A first normal request succeeds and its dialog is dismissed, which starts the backend's
        // wait.
        VipTimeRequests.getInstance().requestNormalTime(home.get(), 0);
        waitFor(() -> resultDialogText() != null);
        ((androidx.fragment.app.DialogFragment) fragments().findFragmentByTag(GetTimeResultDialogFragment.class.getSimpleName())).dismiss();
        long before = VipTimeSession.getInstance().remainingMillis();
        // 7: the backend's wait still runs; nothing is granted and no dialog shows.
        VipTimeRequests.getInstance().requestNormalTime(home.get(), 0);
        // Reads the answer from the home screen's VipTimeViewModel, which keeps its code and data.
        androidx.lifecycle.LiveData<com.bribeza.networklibrary.http.librequest.BackendResult<FumerOvercalculate.NormalTimeAnswer>> answers =
                new androidx.lifecycle.ViewModelProvider(home.get()).get(com.ixretec.turbo.vpn.vip.vm.VipTimeViewModel.class).normalTimeResult();
        waitFor(() -> answers.getValue().getCode() == 7);
        // More than 290 of the 300 s remain, so the answer reports the wait already running.
        assertTrue(answers.getValue().getData().waitSec() > 290);
        assertTrue(((TextView) home.get().findViewById(R.id.tv_home_time_normal_btn)).getText().toString().endsWith(" s"));
        assertNull(resultDialogText());
        // Nothing was granted, so the remaining time can only have dropped.
        assertTrue(VipTimeSession.getInstance().remainingMillis() <= before);
    }

    @Test
    public void rewardTimeWithoutAVerifiedRewardIsRefused() throws Exception {
        long before = VipTimeSession.getInstance().remainingMillis();
        // The false argument asks for reward time without a verified reward; no dialog may show
        // and the time may not grow.
        VipTimeRequests.getInstance().requestVideoTime(home.get(), false, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A real sleep lets the backend thread answer before the looper runs the callbacks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(resultDialogText());
        assertTrue(VipTimeSession.getInstance().remainingMillis() <= before);
    }

    @Test
    public void rewardedShowOverTheDailyClickLimitIsRefused() throws Exception {
        // The limit is a static setting; it is saved here and restored in finally so later tests
        // keep the usual limit.
        int limit = SyteTix.AdHandlerSettings.maxDailyClicks;
        SyteTix.AdHandlerSettings.maxDailyClicks = 0;
        boolean[] heard = {false};
        try {
            // With the limit at 0, one recorded click puts the day over it, so the show must be
            // refused.
            com.telsavio.handler.handler.AdRateLimiter.recordClick();
            com.telsavio.handler.handler.RewardedAdManager.showRewardedAd(home.get(), "ad_scenes_get_more_time",
                    (rewarded, shown, total, activity) -> heard[0] = true, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            SyteTix.AdHandlerSettings.maxDailyClicks = limit;
        }
        assertFalse(heard[0]);
        // The refusal is reported with its code.
        boolean reported = false;
        for (com.google.firebase.analytics.FirebaseAnalytics.Event e
                : com.google.firebase.analytics.FirebaseAnalytics.getInstance(home.get()).getLoggedEvents()) {
            // |= keeps the flag true once any event matches the refusal name and code 10002.
            reported |= "ad_show_refused".equals(e.name) && e.params.getInt("ad_refuse_code") == 10002;
        }
        assertTrue(reported);
    }
}
