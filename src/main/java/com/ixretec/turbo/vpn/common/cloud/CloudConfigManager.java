/*
 * Keeps the app's cloud configuration as a single shared instance that always hands back a
 * non-null config. getCloudConfig looks in this order: the in-memory copy, the bundled defaults
 * (when InstallState allows), the persisted key-value copy, and finally an empty object.
 * refreshCloudConfig asks the backend again only when ads are initialized, the stored timestamp is
 * older than the config's own delay, and no request is in flight. A successful reply is pushed to
 * listeners, persisted with a new timestamp, and then becomes the in-memory copy. Listeners get
 * the current config when they register and again after each successful refresh.
 */
package com.ixretec.turbo.vpn.common.cloud;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixretec.turbo.vpn.common.ad.AdManager;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.common.util.ValueListener;
import com.bribeza.networklibrary.http.librequest.BackendClient;
import com.bribeza.networklibrary.http.librequest.task.RequestResult;
import com.bribeza.networklibrary.http.librequest.task.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudConfigManager {
    private static final String CLOUD_CONFIG_KEY = "file_key_cloud_app_cloud_config";
    private static final String CLOUD_CONFIG_UPDATE_TIME_KEY = "file_key_cloud_app_cloud_config_update_time";
    private static final String BUSINESS_CONFIG_KEY = "file_key_cloud_app_business_config";
    private static final String BUSINESS_UPDATE_TIME_KEY = "file_key_cloud_app_business_update_time";
    /**
     * 86,400,000 ms, which still fits in an int before widening to long; only
     * isBusinessConfigExpired reads it.
     */
    private static final long ONE_DAY_MS = 1000 * 60 * 60 * 24;
    /**
     * True from the post until its callback runs, so overlapping refresh calls become no-ops.
     */
    private boolean isRequesting;
    private CloudConfigResponse cachedConfig;
    /**
     * Stays null until the first addListener; notifyListeners and removeListener treat null as "no
     * listeners".
     */
    private List<ValueListener<CloudConfigResponse>> listeners = null;

    public static CloudConfigManager getInstance() {
        return CloudConfigHolder.INSTANCE;
    }

    private CloudConfigManager() {
    }

    private boolean isBusinessConfigExpired() {
        // A missing timestamp reads as 0, so a config that was never stored counts as expired.
        return System.currentTimeMillis() - com.bribeza.cache.storage.KeyValueStore.getLong(BUSINESS_UPDATE_TIME_KEY
                , 0L) > ONE_DAY_MS;
    }

    private boolean isCloudConfigExpired() {
        // The delay comes from the current config through getCloudConfig, which may load it first.
        // With no stored timestamp the difference equals the current time, so the config is
        // expired on first use.
        return System.currentTimeMillis() - com.bribeza.cache.storage.KeyValueStore.getLong(CLOUD_CONFIG_UPDATE_TIME_KEY, 0L) > getCloudConfig().getCloudUpdateDelayMs();
    }

    private void notifyListeners(@NonNull RequestResult<CloudConfigResponse> result) {
        if (listeners == null) {
            return;
        }

        // Failed or empty responses are never delivered, so listeners only ever see non-null
        // configs.
        if (result.getData() == null) {
            return;
        }

        for (ValueListener<CloudConfigResponse> listener : listeners) {
            listener.onValue(result.getData());
        }
    }

    public List<String> getSpecCountries() {
        // Reads only the in-memory copy and does not call getCloudConfig, so it returns an empty
        // list until something has loaded the config.
        if (cachedConfig != null && cachedConfig.getSpecCountryList() != null) {
            return cachedConfig.getSpecCountryList();
        }
        return new ArrayList<>();
    }

    /**
     * The three guards run in order: the AdManager gate, then expiry, then the in-flight
     * flag. Only one request runs at a time.
     */
    public void refreshCloudConfig(Context context) {
        if (!AdManager.INSTANCE.isInitialized()) {
            return;
        }

        if (!isCloudConfigExpired()) {
            return;
        }

        if (isRequesting) {
            return;
        }

        isRequesting = true;
        BackendClient.getInstance().post(ZygosporangiumAustrophile.ApiPaths.CLOUD_CONFIG
                , new HashMap<>(), CloudConfigResponse.class, new RequestCallback<CloudConfigResponse>() {
                    @Override
                    public void onResult(RequestResult<CloudConfigResponse> result) {
                        // Cleared before the success check, so a failed request still lets a later
                        // call retry.
                        isRequesting = false;
                        if (result.isSuccess() && result.getData() != null) {
                            // Listeners run before cachedConfig is replaced, so a listener calling
                            // getCloudConfig here still gets the previous config.
                            notifyListeners(result);

                            com.bribeza.cache.storage.KeyValueStore.put(CLOUD_CONFIG_KEY, result.getData(), true);
                            // The new timestamp restarts the expiry window checked by
                            // isCloudConfigExpired.
                            com.bribeza.cache.storage.KeyValueStore.put(CLOUD_CONFIG_UPDATE_TIME_KEY, System.currentTimeMillis());
                            cachedConfig = result.getData();
                        }
                    }
                });
    }

    public void addListener(@NonNull ValueListener<CloudConfigResponse> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // The new listener gets the current config synchronously before it is added, so this call
        // does not notify it twice.
        listener.onValue(getCloudConfig());
        listeners.add(listener);
    }


    public void clearCache() {
        // Only the persisted copy is removed; cachedConfig and the update timestamp remain, so
        // getCloudConfig keeps returning the in-memory copy.
        com.bribeza.cache.storage.KeyValueStore.remove(CLOUD_CONFIG_KEY);
    }

    @NonNull
    public CloudConfigResponse getCloudConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }

        try {
            // When this path yields a config, it overwrites the persisted copy and wins over it;
            // any exception falls through to the stored copy.
            if (com.bribeza.base.install.InstallState.bundledDefaultsWin()) {
                new PadronaNoneruditely.DefaultCloudConfig();
                cachedConfig = (CloudConfigResponse) com.bribeza.cache.storage.KeyValueStore.fromJson("", CloudConfigResponse.class);
                if (cachedConfig != null) {
                    com.bribeza.cache.storage.KeyValueStore.put(CLOUD_CONFIG_KEY, cachedConfig, true);
                    return cachedConfig;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            cachedConfig = com.bribeza.cache.storage.KeyValueStore.get(CLOUD_CONFIG_KEY, null
                    , CloudConfigResponse.class);

        } catch (Throwable e) {
            e.printStackTrace();

        }

        // Neither the defaults nor the store produced a config, so the defaults step is tried once
        // more outside the flag check.
        if (cachedConfig == null) {
            new PadronaNoneruditely.DefaultCloudConfig();
            cachedConfig = (CloudConfigResponse) com.bribeza.cache.storage.KeyValueStore.fromJson("", CloudConfigResponse.class);
        }

        // Last fallback, which keeps the @NonNull contract when every earlier source gives null.
        if (cachedConfig == null) {
            cachedConfig = new CloudConfigResponse();
        }

        return cachedConfig;
    }

    public void removeListener(ValueListener<CloudConfigResponse> listener) {
        if (listeners == null) {
            return;
        }

        listeners.remove(listener);
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialization makes that happen only once.
     */
    private static class CloudConfigHolder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }
}
