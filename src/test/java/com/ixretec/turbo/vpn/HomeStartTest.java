/*
 * Robolectric tests of the app's start. Launching opens the home screen idle, with the auto
 * region. A connect shortcut sent while the tunnel already runs must not open the connected
 * summary. The clickable-span helper leaves text unchanged when its link word is absent. The
 * tunnel tests share Core's process-wide service state, so the @After method stops the service
 * after every test and later tests start idle.
 */
package com.ixretec.turbo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.utils.Actions;
import com.ixretec.turbo.vpn.common.ui.IxretecViewExtKt;
import com.ixretec.turbo.vpn.vpn.ConnectedSummaryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherOpensHomeInIdleState() throws Exception {
        // Fails early unless the app's own Application class is in use, before launching through
        // it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof FoxApplication);
        Activity activity = AppStart.launch(RuntimeEnvironment.getApplication());
        // Runs the posted main-looper work, so the home screen's views are settled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof HomeActivity);
        // In the idle state the timer text shows the connect prompt and the connection info block
        // is gone.
        assertEquals("TAP TO CONNECT", ((TextView) activity.findViewById(R.id.tv_main_connect_remain_time)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_home_connect_info_container).getVisibility());
        // No server list is there yet, so the selected region is the auto group with its icon.
        ImageView region = activity.findViewById(R.id.regions_current_regions_icon);
        assertEquals(R.mipmap.flag_auto, shadowOf(region.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void connectShortcutFindsTheRunningTunnel() {
        Application app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.startService();
        // Two seconds of looper time let the service start before the shortcut arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The shortcut is the connect action aimed at HomeActivity and is delivered as its launch
        // intent.
        Intent shortcut = new Intent(Actions.INSTANCE.getConnectAction()).setClass(app, HomeActivity.class);
        Robolectric.buildActivity(HomeActivity.class, shortcut).setup();
        // Twenty-five seconds of looper time cover any delayed navigation the shortcut might post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // Drains every started activity intent; none may open the summary screen, because the
        // tunnel was already running when the shortcut came.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(ConnectedSummaryActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @After
    public void stopTunnel() {
        // Runs after each test, including the ones that never started a tunnel.
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void privacyTextWithoutItsLinkWordIsShownAsItIs() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // The text holds the link word only in lower case, so "Privacy Policy" is not found as
        // written and the text is expected back unchanged.
        IxretecViewExtKt.setClickableSpan(text, "By using this app, you agree to the privacy policy.", "Privacy Policy", 0, v -> null);
        assertEquals("By using this app, you agree to the privacy policy.", text.getText().toString());
    }
}
