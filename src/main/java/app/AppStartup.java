/*
 * Runs the startup work for hot and cold app starts, shows ad scenes on demand and publishes the
 * current tunnel connection details. Both start paths report install data with the build version
 * code, initialise ads, refresh auth, load device info, set up the ad SDK with its Application
 * lifecycle hook, load a start-specific ad scene and sync cloud config. Connection reporting
 * combines the state and profile stored in MMKVStore with the static local fields.
 */
package app;

import state.ConnectionState;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixretec.turbo.vpn.common.ad.AdManager;
import com.ixretec.turbo.vpn.common.ad.helper.AdInitHelper;
import com.ixretec.turbo.vpn.common.ad.helper.ConnectedAdHelper;
import com.ixretec.turbo.vpn.common.cloud.CloudHelper;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.telsavio.handler.handler.AdSceneHandler;
import com.telsavio.handler.handler.AdShowHandler;
import com.telsavio.telsavio.helper.ServerInfoHelper;
import com.bribeza.base.auth.AuthManager;
import com.bribeza.base.install.InstallReporter;
import com.bribeza.base.util.DeviceInfoUtil;
import com.bribeza.cache.storage.KeyValueStorage;

public class AppStartup {

    /**
     * Static and shared by every call. This class never assigns it, so it is null unless set from
     * outside, and it is passed unchanged to ServerInfoHelper.
     */
    public static String localIp;
    public static String localCountry;

    /**
     * Unlike cold start, this runs the connected-ad hook when the stored state is Connected and
     * loads no server list. It also reports connection info twice, once before ad setup and again
     * after the config sync.
     */
    public static void onHotStart(Activity activity) {
        InstallReporter.prepare();
        InstallReporter.setVersionCode(BuildConfig.VERSION_CODE);
        InstallReporter.report(activity.getApplicationContext());
        reportConnectionInfo();
        AdManager.INSTANCE.initialize();
        DeviceInfoUtil.load(activity.getApplicationContext(), null);
        AuthManager.Companion.getInstance().refresh();
        AdInitHelper.initSdk(activity.getApplicationContext());
        AdInitHelper.registerLifecycle(activity.getApplication());
        AdSceneHandler.loadScene(activity.getApplicationContext(), "ad_scenes_hot_start");
        if (MMKVStore.INSTANCE.getState() == BaseService.State.Connected) {
            ConnectedAdHelper.onConnected(activity);
        }
        CloudHelper.syncConfig(activity.getApplicationContext());
        reportConnectionInfo();
    }

    public static void onColdStart(@NonNull Activity activity) {
        InstallReporter.prepare();
        InstallReporter.setVersionCode(BuildConfig.VERSION_CODE);
        InstallReporter.report(activity.getApplicationContext());
        AdManager.INSTANCE.initialize();
        reportConnectionInfo();
        AuthManager.Companion.getInstance().refresh();
        DeviceInfoUtil.load(activity.getApplicationContext(), null);
        AdInitHelper.initSdk(activity.getApplicationContext());
        AdInitHelper.registerLifecycle(activity.getApplication());
        AdSceneHandler.loadScene(activity.getApplicationContext(), "ad_scenes_cold_start");
        // Only cold start loads the server list; the true flag and the null last argument go
        // straight to CloudHelper.
        CloudHelper.loadServers(activity.getApplicationContext(), true, null);
        CloudHelper.syncConfig(activity.getApplicationContext());
    }

    /**
     * Loads and then shows the same scene, passing the activity itself rather than the application
     * context that the start paths use.
     */
    public static void onAdScene(Activity activity, String scene) {
        AdSceneHandler.loadScene(activity, scene);
        AdShowHandler.showScene(activity, scene);
    }

    /**
     * Both branches send the same profile fields and differ only in the final flag, and only the
     * connected branch sets the country code. Port and weight are turned into strings, so port
     * 8388 becomes "8388". The profile is used without a null check, so a stored profile must
     * exist.
     */
    public static void reportConnectionInfo() {
        MMKVStore store = MMKVStore.INSTANCE;
        Profile activeProfile = store.getProfile();
        if (store.getState() == BaseService.State.Connected) {
            ConnectionState.setConnected(true);
            ConnectionState.setCountryCode("US");
            ServerInfoHelper.updateServerInfo(activeProfile.getHost(), activeProfile.getIsoCode(),
                    String.valueOf(activeProfile.getRemotePort()), String.valueOf(activeProfile.getWeight()),
                    activeProfile.getCity(), activeProfile.getIsp(), localIp,
                    localCountry, activeProfile.getAppConnLimit(), isNewUser(), true);
        } else {
            ConnectionState.setConnected(false);
            ServerInfoHelper.updateServerInfo(activeProfile.getHost(), activeProfile.getIsoCode(),
                    String.valueOf(activeProfile.getRemotePort()), String.valueOf(activeProfile.getWeight()),
                    activeProfile.getCity(), activeProfile.getIsp(), localIp,
                    localCountry, activeProfile.getAppConnLimit(), isNewUser(), false);
        }
    }

    // True while the user has connected at most once.
    public static boolean isNewUser() {
        // A missing counter defaults to 0 and counts as new; a stored 1 gives true and a stored 2
        // gives false.
        return KeyValueStorage.getInt("sp_key_app_user_connect_count", 0) <= 1;
    }
}
