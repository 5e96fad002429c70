package com.ixretec.turbo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherOpensHomeInIdleState() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FoxApplication);
        Activity activity = AppStart.launch(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof HomeActivity);
        assertEquals("TAP TO CONNECT", ((TextView) activity.findViewById(R.id.tv_main_connect_remain_time)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_home_connect_info_container).getVisibility());
        // No server list is there yet, so the selected region is the auto group with its icon.
        ImageView region = activity.findViewById(R.id.regions_current_regions_icon);
        assertEquals(R.mipmap.flag_auto, shadowOf(region.getDrawable()).getCreatedFromResId());
    }
}
