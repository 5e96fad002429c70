/*
 * Checks the ad-config and cloud-config managers against a local BackendServer. The server is
 * started once for the class, and its URL is passed through a system property. Before each test
 * the stored configs and update times are removed. The managers' singleton fields are also reset
 * by reflection, because they outlive each test. Tests wait with Backend.waitFor until listeners
 * have received configs. They then backdate the stored update times past each refresh interval: 5
 * minutes for the ad config and 1800000 ms for the cloud config.
 */
package com.telsavio.telsavio.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribeza.cache.storage.KeyValueStore;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BackendServer;

/** Ad and cloud config from the backend stand-in, the bundled ad config when it is down, and their expiry. */
@RunWith(RobolectricTestRunner.class)
public class BackendConfigTest {
    private static BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void freshState() throws Exception {
        System.setProperty(BackendServer.URL_PROPERTY, backend.baseUrl());
        for (String key : new String[]{"file_key_cloud_app_config", "file_key_cloud_app_update_time",
                "file_key_cloud_app_cloud_config", "file_key_cloud_app_cloud_config_update_time"}) {
            KeyValueStore.remove(key);
        }
        // Clearing adConfig, configLoaded and requesting makes each test load as if the app had
        // just started.
        AdConfigManager manager = AdConfigManager.getInstance();
        set(manager, "adConfig", null);
        set(manager, "configLoaded", false);
        set(manager, "requesting", false);
        set(CloudConfigManager.getInstance(), "cachedConfig", null);
        // A refresh that an earlier test's start left in flight must not block this one.
        set(CloudConfigManager.getInstance(), "isRequesting", false);
    }

    @Test
    public void adSetupLoadsAdConfigFromBackendAndItsAdUnits() throws Exception {
        List<UnrequiterAgura.AdConfigBean> delivered = new ArrayList<>();
        // The listener receives an array, and only its first config is kept.
        AdConfigManager.getInstance().addListener(configs -> delivered.add(configs[0]));
        com.ixretec.turbo.vpn.common.ad.helper.AdInitHelper.initSdk(app);
        // Delivery happens off the calling path, so the test waits until the listener has fired.
        Backend.waitFor(() -> !delivered.isEmpty());

        // "backend_i_h" and not "bundled_i_h" shows that the config came from the server and not
        // the fallback file.
        assertEquals("backend_i_h", AdConfigManager.getInstance().getAdConfig().interstitialUnits().get(0).name);
        // 1800000 ms is 30 minutes.
        assertEquals(1800000L, AdConfigManager.getInstance().getRefreshIntervalMillis());
        // The interstitial's loads ask for the config's unit of the highest weight.
        assertEquals("ca-app-pub-3940256099942544/8691691433", com.telsavio.handler.handler.AdSceneHandler.adUnitId);
    }

    @Test
    public void adConfigFallsBackToBundledFileWhenBackendIsDown() throws Exception {
        // With the server down, the refresh can only end in the bundled config.
        Backend.down();
        AdConfigManager.getInstance().refreshConfig(app);
        Backend.waitFor(() -> AdConfigManager.getInstance().getAdConfig() != null);

        assertEquals("bundled_i_h", AdConfigManager.getInstance().getAdConfig().interstitialUnits().get(0).name);
    }

    @Test
    public void adConfigIsNotRequestedAgainWithinFiveMinutes() throws Exception {
        AdConfigManager manager = AdConfigManager.getInstance();
        List<UnrequiterAgura.AdConfigBean> delivered = new ArrayList<>();
        manager.addListener(configs -> delivered.add(configs[0]));
        manager.refreshConfig(app);
        Backend.waitFor(() -> delivered.size() == 1);

        manager.refreshConfig(app);
        // A second refresh right after the first must deliver nothing; idling for 500 ms gives a
        // stray answer time to arrive.
        idle(500);
        assertEquals(1, delivered.size());

        // An update time 5 minutes and 1 second old is past the five-minute window, so the next
        // refresh asks the server again.
        KeyValueStore.put("file_key_cloud_app_update_time", System.currentTimeMillis() - 5 * 60 * 1000 - 1000);
        manager.refreshConfig(app);
        Backend.waitFor(() -> delivered.size() == 2);
    }

    @Test
    public void cloudConfigRefreshesFromBackendAndExpiresByItsDelay() throws Exception {
        com.ixretec.turbo.vpn.common.ad.AdManager.INSTANCE.initialize();
        List<CloudConfigResponse> delivered = new ArrayList<>();
        CloudConfigManager manager = CloudConfigManager.getInstance();
        com.bribeza.networklibrary.common.util.ValueListener<CloudConfigResponse> listener = delivered::add;
        manager.addListener(listener);
        manager.refreshCloudConfig(app);
        // Two deliveries are awaited after one refresh, and the second carries the server's values
        // checked below.
        Backend.waitFor(() -> delivered.size() == 2);

        assertEquals(3600, delivered.get(1).getVpnTimeVideoSec());
        assertEquals(3600, manager.getCloudConfig().getVpnTimeVideoSec());
        assertEquals("DE", manager.getSpecCountries().get(1));

        manager.refreshCloudConfig(app);
        idle(500);
        assertEquals(2, delivered.size());
        // 1800000 ms plus 1 s ago puts the cloud config past its delay, so the next refresh asks
        // again.
        KeyValueStore.put("file_key_cloud_app_cloud_config_update_time", System.currentTimeMillis() - 1800000L - 1000);
        manager.refreshCloudConfig(app);
        Backend.waitFor(() -> delivered.size() == 3);
        // Removing the listener keeps the singleton from adding to this test's list in later
        // tests.
        manager.removeListener(listener);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField searches only the runtime class's own fields, not inherited ones.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Runs the main looper for a while: long enough for an answer that should not come. */
    private static void idle(long ms) throws InterruptedException {
        // Answers come in real time, so the looper is idled every 20 ms until the wall-clock span
        // has passed, not only once.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
