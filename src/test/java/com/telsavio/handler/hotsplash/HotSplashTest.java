/*
 * Drives the return-to-app flow on HomeActivity and the screens the hot splash routes to.
 * leaveAndReturn starts and stops home, backdates the stored leave time and throws away the
 * intents started so far. It then restarts home and returns the HotSplashPageActivity intent, if
 * one was started. Tests either check that intent or build the page from it and advance the main
 * looper. Depending on the VPN state kept in MMKVStore, the page then opens the running-hint
 * dialog or an interstitial. Each test resets the started count, the leave time and the VPN state
 * first.
 */
package com.telsavio.handler.hotsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.ixretec.turbo.vpn.HomeActivity;
import com.telsavio.handler.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The hot splash on return to the app, as FoxApplication registers it, and the screens it routes to. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {
    /**
     * Robolectric's application; its shadow queues every activity intent started during the test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshState() throws Exception {
        // Robolectric keeps static state between tests: the started-activity count of earlier
        // tests' screens and the stored leave time.
        Field callbacks = HotSplashLifecycle.class.getDeclaredField("callbacks");
        // The callbacks object is private and static, so reflection reads it from the class (null
        // target) and zeroes its int startedCount with setInt.
        callbacks.setAccessible(true);
        Object counter = callbacks.get(null);
        Field count = counter.getClass().getDeclaredField("startedCount");
        count.setAccessible(true);
        count.setInt(counter, 0);
        com.bribeza.cache.storage.KeyValueStore.remove("sp_key_app_leave_app_timestamp");
        // Idle is the state that leads the splash to the ad path; only the connected test changes
        // it.
        MMKVStore.INSTANCE.setState(BaseService.State.Idle);
    }

    @After
    public void defaults() {
        // Puts Idle back after splashShowsRunningHintWhenVpnIsConnected set Connected.
        MMKVStore.INSTANCE.setState(BaseService.State.Idle);
    }

    /** Opens home, leaves the app for the given time and comes back; returns the screen started then, if any. */
    private Intent leaveAndReturn(Duration away) {
        // setup() runs create, start and resume, so home is in the foreground before pause and
        // stop.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop();
        // The app stored the leave time on the stop; the user left `away` before now.
        long left = com.bribeza.cache.storage.KeyValueStore.getLong("sp_key_app_leave_app_timestamp", 0L);
        // The stop must have stored a leave time, or the backdating below would test nothing.
        assertTrue(left > 0);
        // Writing now minus away stands for the time spent away without waiting for it.
        com.bribeza.cache.storage.KeyValueStore.put("sp_key_app_leave_app_timestamp", System.currentTimeMillis() - away.toMillis());
        // The empty loop drains the queued intents, so only screens started by the restart are
        // searched.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the return
        }
        home.restart();
        Intent next;
        // Other screens may start as well; the first splash intent is returned, or null once the
        // queue is empty.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (HotSplashPageActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void returnAfterLongLeaveOpensHotSplash() {
        // Together with the 30 s case below, this puts the threshold for showing the splash
        // between 30 and 61 seconds away.
        Intent splash = leaveAndReturn(Duration.ofSeconds(61));
        assertTrue(splash != null);
        // The default of true makes a missing extra fail the check, so the intent must carry false
        // while the VPN is idle.
        assertEquals(false, splash.getBooleanExtra(HotSplashManager.EXTRA_NEED_SHOW_RUNNING_DIALOG, true));
    }

    @Test
    public void returnAfterShortLeaveOpensNothing() {
        assertNull(leaveAndReturn(Duration.ofSeconds(30)));
    }

    @Test
    public void splashShowsRunningHintWhenVpnIsConnected() {
        // Connected is set before leaving, so the splash sees a running VPN.
        MMKVStore.INSTANCE.setState(BaseService.State.Connected);
        Intent splash = leaveAndReturn(Duration.ofSeconds(61));
        HotSplashPageActivity page = Robolectric.buildActivity(HotSplashPageActivity.class, splash).setup().get();
        // Four seconds of looper time run the page's delayed work, after which it has finished and
        // started the hint dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(page.isFinishing());
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(VpnRunningHintDialogActivity.class.getName(), hint.getComponent().getClassName());
        VpnRunningHintDialogActivity dialog = Robolectric.buildActivity(VpnRunningHintDialogActivity.class, hint).setup().get();
        TextView msg = dialog.findViewById(R.id.dialog_vpn_running_status_start_msg);
        // The text is the connected message formatted with the app name.
        assertEquals(app.getString(R.string.dialog_switch_msg_connected, app.getString(R.string.app_name_str)), msg.getText().toString());
        dialog.findViewById(R.id.dialog_vpn_running_status_start_btn).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void splashShowsHotStartInterstitialWhenVpnIsIdle() {
        Intent splash = leaveAndReturn(Duration.ofSeconds(61));
        // Loads the hot-splash scene before the page is built, so an interstitial can be showing
        // once the page finishes.
        com.telsavio.handler.handler.AdSceneHandler.loadScene(app, "ad_scenes_hot_splash");
        HotSplashPageActivity page = Robolectric.buildActivity(HotSplashPageActivity.class, splash).setup().get();
        // 2.1 s of looper time is enough here, against the 4 s the connected case waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        assertTrue(page.isFinishing());
        assertTrue(com.telsavio.handler.handler.AdSceneHandler.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void leavingTheAppDuringAnAdTellsTheAdListener() {
        // A one-element array holds the count, since the anonymous class can only capture
        // effectively final locals.
        int[] left = {0};
        com.telsavio.handler.handler.AdRateLimiter.forwardCallback(new PrivoTro.AdShowCallback() {
            @Override
            public void onAdShown(String scene, String format, String adUnit) {
            }

            @Override
            public void onAdClosed(String scene, String format, String adUnit) {
            }

            @Override
            public void PoretProtore(String scene, String format, String errorCode) {
            }

            @Override
            public void onAdClicked(String scene, String format, String adUnit, int showNum) {
                // Counts the click reports; the test expects exactly one from leaving the app
                // during the ad.
                left[0]++;
            }
        }, "listener", "vpn", "proxy", "ads");
        // Building the ad SDK's AdActivity and then pausing and stopping it acts as the user
        // leaving the app while the ad is on screen.
        Robolectric.buildActivity(com.google.android.gms.ads.AdActivity.class).setup().pause().stop();
        com.telsavio.handler.handler.AdRateLimiter.dismissAd();

        assertEquals(1, left[0]);
    }
}
