/*
 * Picks the ad configuration the app runs with: a fetched remote copy kept in memory and persisted
 * through AdCacheStore, a bundled JSON asset, or an inline JSON string. refreshConfig posts a
 * request. On a successful reply it saves the bean and a timestamp, keeps the bean in memory and
 * pushes it to registered listeners. getAdConfig serves reads. While isNewUser holds, it prefers a
 * separate new-user asset, then falls back to the in-memory copy, the persisted copy and the
 * asset. A single instance is shared through a lazy holder, so every caller sees the same cached
 * state.
 */
package com.telsavio.telsavio.cloud;

import LanbeLia.ValueListener;
import LanbeLia.RequestResult;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.cache.AdCacheStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manage the ad config included two parts, one is local config, another is remote config which loaded from network
 */

public class AdConfigManager {

    /**
     * Equals 86,400,000 ms. isNewUser uses it as the age of the first open after which a user
     * stops counting as new.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Memoized results of isNewUser. userState starts at -1, so only the first call reads the
     * stored counters.
     */
    private static final int CACHED_STATE_OLD = 2;
    private static final int CACHED_STATE_NEW = 1;

    /**
     * This inline JSON is parsed instead of the asset files whenever
     * ServidorTesticulated.AdConfigSwitches.useDefaultConfig is set.
     */
    private static final String DEFAULT_AD_CONFIG_JSON = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";
    /**
     * Keys under which refreshConfig persists the fetched bean and the time it was saved;
     * getAdConfig and isConfigExpired read them back.
     */
    private static final String CONFIG_KEY = "file_key_cloud_app_config";
    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";

    /**
     * Set only by refreshConfig and passed on to the asset loaders, so it stays null until
     * refreshConfig has run once.
     */
    private Context appContext;
    /**
     * Set before the request is posted and cleared at the start of the callback, so calls made
     * while a request is in flight return early.
     */
    private boolean requesting;
    private UnrequiterAgura.AdConfigBean adConfig;
    /**
     * Config read from the new-user asset. adConfig holds the remote or fallback config.
     */
    private UnrequiterAgura.AdConfigBean newAdConfig;
    /**
     * Created lazily by addListener and notified only after a successful fetch.
     */
    private List<ValueListener<UnrequiterAgura.AdConfigBean>> listeners = null;
    /**
     * True once a fetch has succeeded. Together with isConfigExpired, it lets refreshConfig skip
     * requests for five minutes.
     */
    private boolean configLoaded = false;

    private int userState = -1; // Unknown
    private static boolean imageCacheOutdated;

    /**
     * Lines are joined with no separator, so newlines are dropped, which leaves JSON content
     * unchanged. Any failure returns "", which parseAdConfig treats as no data.
     */
    private String readAsset(Context context, String fileName) {
        InputStream is = null;
        BufferedReader br = null;
        try {
            StringBuilder sb = new StringBuilder();
            is = context.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private void notifyListeners(@NonNull RequestResult<UnrequiterAgura.AdConfigBean> result) {
        // Skipped when nobody has registered or the result carries no data. Each listener gets a
        // one-element array.
        if (listeners != null && result.getData() != null) {
            for (ValueListener<UnrequiterAgura.AdConfigBean> listener : listeners) {
                listener.onValues(new UnrequiterAgura.AdConfigBean[]{result.getData()});
            }
        }
    }

    /**
     * INSTANCE is built when getInstance first touches this holder class, and JVM class
     * initialization guarantees it is built once.
     */
    private static class SingletonHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    private UnrequiterAgura.AdConfigBean loadDefaultAdConfig(Context appContext) {
        return parseAdConfig(appContext, "ad_config.json");
    }

    /**
     * Expired once more than 300,000 ms (five minutes) have passed since the last save. With no
     * stored time the default 0 makes it expired. Example: saved at T, still fresh at T+299,000
     * and expired at T+300,001.
     */
    private boolean isConfigExpired() {
        long syncTimestamp = AdCacheStore.getLong(UPDATE_TIME_KEY, 0L);
        return (double) System.currentTimeMillis() - syncTimestamp > 5 * 60 * 1000;
    }

    @NonNull
    private UnrequiterAgura.AdConfigBean loadNewAdConfig(Context appContext) {
        return parseAdConfig(appContext, "new_ad_config.json");
    }

    /**
     * A stored version of 0 (absent) never counts as outdated. Example: stored 40 and current 41
     * gives true; stored 41 and current 41 gives false. The result is also kept in the static
     * field.
     */
    public static boolean isImageCacheOutdated() {
        int cachedVersionCode = AdCacheStore.getInt("sp_key_common_img_cache_app_version_code", 0);
        if (cachedVersionCode > 0 && ServidorTesticulated.AdConfigSwitches.versionCode > cachedVersionCode) {
            imageCacheOutdated = true;
        } else {
            imageCacheOutdated = false;
        }
        return imageCacheOutdated;
    }

    @NonNull
    private UnrequiterAgura.AdConfigBean parseAdConfig(Context appContext, String assetName) {
        String adConfigJson;
        // When the switch is set, the inline JSON replaces whichever asset was asked for, so the
        // default and new-user loaders return the same parsed config.
        if (ServidorTesticulated.AdConfigSwitches.useDefaultConfig) {
            adConfigJson = DEFAULT_AD_CONFIG_JSON;
        } else {
            adConfigJson = readAsset(appContext, assetName);
        }
        UnrequiterAgura.AdConfigBean config = null;
        if (!TextUtils.isEmpty(adConfigJson)) {
            try {
                Gson gson = new Gson();
                UnrequiterAgura.AdConfigFile mixedAdConfig = gson.fromJson(adConfigJson, UnrequiterAgura.AdConfigFile.class);
                String channel = com.telsavio.telsavio.util.AppInfoUtil.getChannel(appContext);
                List<UnrequiterAgura.AdConfigFile.ChannelConfig> mixedAdConfigList = mixedAdConfig.channelConfigs();
                if (mixedAdConfigList != null) {
                    // The first ChannelConfig whose channel list contains this app's channel wins,
                    // so the order of blocks in the JSON sets the priority.
                    for (UnrequiterAgura.AdConfigFile.ChannelConfig mixedConfig : mixedAdConfigList) {
                        if (mixedConfig.channels().contains(channel)) {
                            config = mixedConfig.config();
                            break;
                        }
                    }
                }
                if (config == null) {
                    config = mixedAdConfig.defaultConfig();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        if (config == null) {
            config = new UnrequiterAgura.AdConfigBean();
        }
        return config;
    }

    /**
     * Reads refreshIntervalMs from whatever getAdConfig resolves. It falls back to 3,600,000 ms
     * (one hour) only when no config object is available.
     */
    public long getRefreshIntervalMillis() {
        if (adConfig == null) {
            adConfig = getAdConfig();
        }
        if (adConfig != null) {
            return adConfig.refreshIntervalMs();
        }
        if (newAdConfig == null) {
            newAdConfig = getAdConfig();
        }
        if (newAdConfig != null) {
            return newAdConfig.refreshIntervalMs();
        }
        return 3600000L;
    }

    public void refreshConfig(Context context) {
        this.appContext = context.getApplicationContext();
        // Returns early when a fetch succeeded within the last five minutes, even if other callers
        // never received the data.
        if (configLoaded && !isConfigExpired()) {
            return;
        }
        // If the request has started,
        // we will not try to reload
        if (requesting) {
            return;
        }
        requesting = true;
        com.telsavio.telsavio.server.RequestManager.getInstance().post(context.getApplicationContext(),
                ServidorTesticulated.AdApiPaths.AD_CONFIG, new HashMap<>(), UnrequiterAgura.AdConfigBean.class,
                new LanbeLia.RequestListener<UnrequiterAgura.AdConfigBean>() {
                    @Override
                    public void onResult(RequestResult<UnrequiterAgura.AdConfigBean> response) {
                        requesting = false;
                        if (response.isOk() && response.getData() != null) {
                            // The bean and its timestamp are saved before the switch check, so
                            // they are persisted even when useDefaultConfig is set.
                            AdCacheStore.put(CONFIG_KEY, response.getData(), true);
                            AdCacheStore.putLong(UPDATE_TIME_KEY, System.currentTimeMillis());
                            configLoaded = true;
                            // With the switch set, the fetched bean is neither kept in memory nor
                            // sent to listeners.
                            if (ServidorTesticulated.AdConfigSwitches.useDefaultConfig) {
                                return;
                            }
                            adConfig = response.getData();
                            notifyListeners(response);
                        }
                    }
                });
    }

    /**
     * Lookup order: the new-user config (if its interstitialUnits() is non-null), then the in-memory
     * config, then the persisted remote config, then the bundled asset, then an empty object.
     */
    @NonNull
    public UnrequiterAgura.AdConfigBean getAdConfig() {
        // The new-user asset is re-parsed on each call for as long as the cached copy lacks
        // interstitialUnits. When it still has none, lookup falls through to the general config.
        if (isNewUser()) {
            if (newAdConfig == null || newAdConfig.interstitialUnits() == null) {
                newAdConfig = loadNewAdConfig(appContext);
            }
            if (newAdConfig != null && newAdConfig.interstitialUnits() != null) {
                return newAdConfig;
            }
        }
        if (adConfig != null) {
            return adConfig;
        }
        // The persisted remote copy is used only when the image cache is not outdated and
        // AdLibrary.useBundledConfig is false. Otherwise the bundled asset is parsed and cached in
        // adConfig.
        if (!isImageCacheOutdated() && !com.telsavio.telsavio.AdLibrary.useBundledConfig) {
            try {
                adConfig = AdCacheStore.get(CONFIG_KEY, null, UnrequiterAgura.AdConfigBean.class);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (adConfig == null) {
                adConfig = loadDefaultAdConfig(appContext);
            }
            if (adConfig == null) {
                adConfig = new UnrequiterAgura.AdConfigBean();
            }
            return adConfig;
        }
        adConfig = loadDefaultAdConfig(appContext);
        return adConfig;
    }

    /**
     * A user is new when the open count is at most 1, when no first-open time is stored, or when
     * under a day has passed since that time. Example: count 5 with the first open 3 hours ago
     * gives new; 25 hours ago gives old. The answer is memoized for the life of the instance, so
     * crossing the day boundary only takes effect after a restart.
     */
    public boolean isNewUser() {
        if (userState == CACHED_STATE_NEW || userState == CACHED_STATE_OLD) {
            return userState == CACHED_STATE_NEW;
        }

        int count = AdCacheStore.getInt("sp_key_home_open_app_count", 0);
        if (count <= 1) {
            userState = CACHED_STATE_NEW;
            return true;
        }
        long firstOpenTimestamp = AdCacheStore.getLong("sp_key_home_first_open_ts", -1L);
        if (firstOpenTimestamp == -1) {
            userState = CACHED_STATE_NEW;
            return true;
        }
        if (System.currentTimeMillis() - firstOpenTimestamp >= ONE_DAY_MILLIS) {
            userState = CACHED_STATE_OLD;
            return false;
        }
        userState = CACHED_STATE_NEW;
        return true;
    }

    private AdConfigManager() {
    }

    public void removeListener(ValueListener<UnrequiterAgura.AdConfigBean> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per fetch.
     */
    public void addListener(@NonNull ValueListener<UnrequiterAgura.AdConfigBean> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

}
