/*
 * Tests the region list's main uses against a backend server. The uses are picking a whole group
 * and returning it to the home screen, picking one server and finding it marked when the list
 * reopens, and requesting a new location. Its static helpers are shared with RegionRulesTest.
 * startBackend and stopBackend bracket a class and servers fetches the list through
 * ServerConfigManager. openRegions builds the screen and waits for its rows, and rowText finds a
 * row by its shown name. result reads the pick from the finished activity, and settle resets ads
 * and the VPN after each test.
 */
package com.ixretec.turbo.vpn.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixretec.turbo.vpn.HomeActivity;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.cloud.ServerConfigManager;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import DorraBex.ActivityRegionsBinding;
import backend.Backend;
import backend.BackendServer;

/** The region list's jobs: pick a group, pick one server, request a new location. */
@RunWith(RobolectricTestRunner.class)
public class RegionsTest {

    /**
     * One backend per test class; RegionRulesTest uses it through startBackend and stopBackend.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop(backend);
    }

    @Before
    public void loadServers() throws Exception {
        // Fetches the server list before each test so the list screen has groups to show.
        servers();
    }

    /** Lets shown and loading ads finish, then puts the VPN back to idle, for the tests after this one. */
    static void settle() {
        // Five seconds of looper time let shown or loading ads finish before the service is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        com.github.shadowsocks.Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The stored state is set to idle after the stop, so later tests start idle whatever state
        // the stop left.
        MMKVStore.INSTANCE.setState(BaseService.State.Idle);
    }

    @After
    public void after() {
        settle();
    }

    /** The backend's server list, fetched through ServerConfigManager as the app does. */
    static List<ServerGroup> servers() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // One-element array so the callback lambda can store the response.
        ServerResponse[] got = {null};
        // Fetches again while the answer is missing or has no groups, idling the looper so the
        // callback runs; Backend.waitFor decides how long this goes on.
        Backend.waitFor(() -> {
            if (got[0] == null || got[0].serverGroups.isEmpty()) {
                ServerConfigManager.fetchServerConfig(app, true, r -> got[0] = r);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return got[0] != null && !got[0].serverGroups.isEmpty();
        });
        return got[0].serverGroups;
    }

    static RegionsActivity openRegions(Intent intent) throws InterruptedException {
        RegionsActivity regions = Robolectric.buildActivity(RegionsActivity.class, intent).setup().get();
        // The rows fill in asynchronously; the Germany header shows that the list is there.
        Backend.waitFor(() -> rowText(regions, "Germany") != null);
        return regions;
    }

    /** The list row whose name text is the given one (a group header or a server row). */
    static View rowText(Activity regions, String name) {
        // Scans only the list's current child views, so a name with no shown row gives null. A
        // header match returns its container and a server match returns its row layout.
        ViewGroup list = regions.findViewById(R.id.region_server_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.server_header_country_name);
            TextView server = row.findViewById(R.id.server_item_name);
            if (header != null && name.contentEquals(header.getText())) {
                return row.findViewById(R.id.server_header_container);
            }
            if (server != null && name.contentEquals(server.getText())) {
                return row.findViewById(R.id.server_item_layout);
            }
        }
        return null;
    }

    static ServerGroup result(Activity regions) {
        ShadowActivity shadow = shadowOf(regions);
        // The list answers by finishing with result code 10 and a bundle under "current_server"
        // that holds the picked group as a Parcelable.
        assertTrue(regions.isFinishing());
        assertEquals(10, shadow.getResultCode());
        Bundle bundle = shadow.getResultIntent().getBundleExtra("current_server");
        return bundle.getParcelable("current_server_bundle");
    }

    @Test
    public void pickGroupReturnsHomeWhichShowsItAndConnects() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home opens the list for a result with request code 10, the same code the list answers
        // with.
        home.findViewById(R.id.tv_main_select_source).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RegionsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(10, opened.requestCode);

        RegionsActivity regions = openRegions(opened.intent);
        // The layout is the one ActivityRegionsBinding describes.
        ActivityRegionsBinding.bind(((ViewGroup) regions.findViewById(android.R.id.content)).getChildAt(0));
        // Tapping the Germany header picks it as a type 1 smart group with both of its servers.
        rowText(regions, "Germany").performClick();
        ServerGroup picked = result(regions);
        assertEquals(1, picked.type);
        assertEquals("de", picked.groupId);
        assertEquals("Germany - Smart", picked.name);
        assertEquals(2, picked.profiles.size());

        // Feeds the list's result back to home. Home must then show the German flag, store a
        // Germany profile and reach a state that can stop, since a pick also connects.
        shadowOf(home).receiveResult(opened.intent, 10, shadowOf(regions).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = home.findViewById(R.id.regions_current_regions_icon);
        assertEquals(R.mipmap.flag_de, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("de", MMKVStore.INSTANCE.getProfile().getGroupId());
        assertTrue(MMKVStore.INSTANCE.getState().getCanStop());
    }

    @Test
    public void pickOneServerReturnsItAndKeepsItSelected() throws Exception {
        RegionsActivity regions = openRegions(new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class));
        // Tapping one server picks a type 0 group named "Germany - DE Berlin 1" that holds only
        // that server, and ServerGroupSelector keeps it saved.
        rowText(regions, "DE Berlin 1").performClick();
        ServerGroup picked = result(regions);
        assertEquals(0, picked.type);
        assertEquals("Germany - DE Berlin 1", picked.name);
        assertEquals(1, picked.profiles.size());
        assertEquals("DE Berlin 1", picked.profiles.get(0).getName());
        assertEquals("Germany - DE Berlin 1", ServerGroupSelector.getSelectedGroup().name);

        // A new list screen reads the saved pick and marks that server's row with the selected
        // icon.
        RegionsActivity again = openRegions(new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class));
        View row = rowText(again, "DE Berlin 1");
        ImageView select = row.findViewById(R.id.server_item_select);
        assertEquals(R.mipmap.fox_ic_server_selected, shadowOf(select.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void requestNewLocationListsTheRegionsAndSendsTheChosenOne() throws Exception {
        RegionsActivity regions = openRegions(new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class));
        // The button opens a dialog whose region list fills in asynchronously.
        regions.findViewById(R.id.regions_request_new_location_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ListView list = dialog.findViewById(R.id.request_new_location_list);
        Backend.waitFor(() -> list.getAdapter() != null);
        // Twelve regions are expected, from Canada first to Sweden last.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("Canada", list.getAdapter().getItem(0));
        assertEquals("Sweden", list.getAdapter().getItem(11));

        View submit = dialog.findViewById(R.id.request_new_location_submit);
        // Submit stays disabled until a region is chosen.
        assertTrue(!submit.isEnabled());
        // Clicks position 1, the second region; the event is expected to carry "REGION_GB" for it.
        list.performItemClick(null, 1, 1);
        assertTrue(submit.isEnabled());
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sending logs one event with the chosen region, thanks the user in a toast and closes the
        // dialog.
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(regions).getLoggedEvents();
        FirebaseAnalytics.Event last = events.get(events.size() - 1);
        assertEquals("ud_request_new_location", last.name);
        assertEquals("REGION_GB", last.params.getString("ud_region"));
        assertEquals(regions.getString(R.string.request_new_location_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }
}
