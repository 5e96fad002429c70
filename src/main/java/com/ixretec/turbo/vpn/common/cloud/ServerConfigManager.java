/*
 * Supplies and refreshes the VPN server list. getServerResponse resolves a ServerResponse once
 * into a static cache, taking either the bundled default decrypted from the "server_config" asset
 * or the copy last stored in KeyValueStore. fetchServerConfig posts to the backend at most once a
 * minute unless forced, stores a successful reply with its time, measures every profile's latency
 * off the calling thread, then hands the result to the server view model and the callback.
 * testConnections runs one latency probe per profile, highest weight first. The cache and the
 * refreshing flag are shared static state with no locking.
 */
package com.ixretec.turbo.vpn.common.cloud;

import AlvaTo.ConnectionGuard;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretec.turbo.vpn.common.ad.AdManager;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.github.shadowsocks.EngineExecutor;
import com.github.shadowsocks.database.Profile;
import com.google.gson.GsonBuilder;
import com.bribeza.base.util.NetworkUtil;
import com.bribeza.base.util.TaskExecutor;
import com.bribeza.base.util.Toasts;
import com.bribeza.cache.storage.KeyValueStore;
import com.bribeza.networklibrary.http.librequest.BackendClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ServerConfigManager {

    public interface Callback {
        void onResult(ServerResponse response);
    }

    private static final String TAG = "CollectsEntozoon";
    /**
     * Shared by all callers; once set it is returned without rereading storage.
     * fetchServerConfig's early-return paths read it directly, so before any getServerResponse
     * call they pass null to the view model and callback.
     */
    private static ServerResponse cachedResponse;
    /**
     * True only between sending the backend request and receiving its result; while set, further
     * fetches return the cached value without a second request.
     */
    private static boolean refreshing;

    public static String encodeSecret() {
        Application ctx = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
        String encodeString = Base64.encodeToString(com.bribeza.networklibrary.common.util.cipher.BodyCipher.Companion
                .encrypt(ctx, loadCipherKey(ctx), ""), 0);
        return encodeString;
    }

    /**
     * Splits list into n consecutive sublist views whose sizes differ by at most one, with the
     * first size % n pieces one element longer. Example: 7 items and n = 3 give rem 1 and ave 2,
     * so the ranges are [0,3), [3,5) and [5,7). An n of zero throws ArithmeticException.
     */
    private static <T> List<List<T>> partition(List<T> list, int n) {
        List<List<T>> result = new ArrayList<>();
        int rem = list.size() % n;
        int ave = list.size() / n;
        int c = 0;
        for (int i = 0; i < n; i++) {
            List<T> subList;
            if (rem > 0) {
                subList = list.subList(i * ave + c, (i + 1) * ave + c + 1);
                --rem;
                ++c;
            } else {
                subList = list.subList(i * ave + c, (i + 1) * ave + c);
            }
            result.add(subList);
        }
        return result;
    }

    @Nullable
    private static String loadEncryptedConfig() {
        Application ctx = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
        String cipherKey = loadCipherKey(ctx);
        // Without a usable key the asset is not read and null is returned, which
        // loadDefaultResponse turns into an empty response.
        if (TextUtils.isEmpty(cipherKey)) return null;
        // The asset text is Base64-decoded with the DEFAULT flag before it is decrypted.
        byte[] encrypted = Base64.decode(com.bribeza.base.util.AssetReader.readText(
                com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication(),
                "server_config").getBytes(), 0);
        String str = com.bribeza.networklibrary.common.util.cipher.BodyCipher.Companion.decrypt(ctx, cipherKey, encrypted);

        return str;
    }

    @Nullable
    private static String loadCipherKey(Context ctx) {
        byte[] secret = com.bribeza.networklibrary.common.util.cipher.BodyCipher.Companion.bundledConfigKey(ctx);
        if (secret == null) return null;
        String cipherKey = new String(secret);
        // Keys shorter than 16 characters are rejected and longer ones are cut to their first 16;
        // the bytes are decoded with the platform default charset.
        if (TextUtils.isEmpty(cipherKey) || cipherKey.length() < 16) return null;
        cipherKey = cipherKey.substring(0, 16);
        return cipherKey;
    }

    @NonNull
    public static ServerResponse getServerResponse() {
        if (cachedResponse != null) return cachedResponse;
        try {
            // When this check is true the bundled default wins and is written over the stored
            // copy, so later storage reads see it too. If the check throws, the method falls
            // through to the stored copy.
            if (com.bribeza.base.install.InstallState.bundledDefaultsWin()) {
                if (cachedResponse == null) cachedResponse = loadDefaultResponse();
                if (cachedResponse != null)
                    KeyValueStore
                            .put("sp_key_app_default_server_group", cachedResponse, true);
                return cachedResponse;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            // With nothing stored, the read yields null and the bundled default is loaded instead.
            cachedResponse = KeyValueStore
                    .get("sp_key_app_default_server_group", null, ServerResponse.class);
            // The label separates stored backend data from the "default_cfg" source set by
            // loadDefaultResponse.
            if (cachedResponse != null) cachedResponse.setResponseSource("remote_cfg");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (cachedResponse == null) cachedResponse = loadDefaultResponse();
        return cachedResponse;
    }

    private static boolean isRefreshDue() {
        long last = KeyValueStore
                .getLong("sp_key_app_last_refresh_server_time", 0L);
        // Due once more than 60,000 ms have passed since the stored time; with nothing stored, the
        // 0 default makes a refresh due at once.
        return (last + 1000 * 60 < System.currentTimeMillis());
    }

    private static ServerResponse loadDefaultResponse() {
        ServerResponse response = new ServerResponse();
        String cfg = loadEncryptedConfig();
        try {
            // A parse error leaves the empty instance from above; a null config string makes Gson
            // return null, handled just below.
            response = new GsonBuilder().setLenient().create().fromJson(cfg, ServerResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null) response = new ServerResponse();
        response.setResponseSource("default_cfg");
        return response;
    }

    /**
     * Groups profiles by weight, returns the groups from highest weight to lowest and shuffles
     * order inside each group. Weights must lie in 0..99, or the count array index throws.
     * Example: weights 5, 90, 5 give the weight-90 profile first, then the two weight-5 profiles
     * in random order.
     */
    private static List<Profile> shuffleByWeight(List<Profile> srcProfileList) {
        List<Profile> totalList = new ArrayList<>(srcProfileList.size());
        // create weight count array
        int maxWeight = 100;
        int[] weightCount = new int[maxWeight];
        for (Profile profile : srcProfileList) {
            weightCount[profile.getWeight()]++;
        }
        for (int weight = maxWeight - 1; weight >= 0; --weight) {
            if (weightCount[weight] > 0) {
                List<Profile> subList = new ArrayList<>(weightCount[weight]);
                for (Profile p : srcProfileList) {
                    if (p.getWeight() == weight) subList.add(p);
                }
                Collections.shuffle(subList);
                totalList.addAll(subList);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("shuffle");
        sb.append(" connection test size = ").append(totalList.size());
        return totalList;
    }

    /**
     * Test all available connection concurrently
     */
    public static void testConnections(final Context context) {
        try {
            // No probes run while offline or while the ConnectionGuard check is true.
            if (!NetworkUtil.isConnected(context)) return;
            if (ConnectionGuard.isDisconnectedAndAllowed()) return;
            ServerResponse cfg = getServerResponse();
            List<Profile> profiles = new ArrayList<>();
            for (ServerGroup group : cfg.serverGroups) {
                profiles.addAll(group.profiles);
            }
            // Cleared first so the cache holds only results from this round.
            com.github.shadowsocks.optimizer.LatencyCache.clear();
            StringBuilder sb = new StringBuilder();
            sb.append("connection test size ").append(profiles.size());
            Collections.sort(profiles);
            profiles = shuffleByWeight(profiles);
            for (final Profile profile : profiles) {
                // Each probe is a separate EngineExecutor task; this method returns without
                // waiting for them.
                EngineExecutor.get(context).execute(() -> measureProfile(context, profile));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private static void measureProfile(Context context, final Profile profile) {
        // The result is keyed by formatted address, so profiles sharing an address overwrite each
        // other's entry.
        long costTime = com.github.shadowsocks.optimizer.connection.ConnectionTester.measure(context, profile);
        com.github.shadowsocks.optimizer.LatencyCache.put(profile.getFormattedAddress(), costTime);
    }

    public static void fetchServerConfig(final Context context, boolean forceRefresh, final Callback callback) {
        // The offline, in-progress and not-yet-due paths all deliver the current cache without a
        // request; only the offline path shows a toast.
        if (!NetworkUtil.isConnected(context)) {
            Toasts.show(context, MetaconidUnportrayed.R.string.network_unavailable_warning_str);
            com.ixretec.turbo.vpn.common.server.vm.ServerViewModelHolder.getViewModel().setServers(cachedResponse);
            if (callback != null) callback.onResult(cachedResponse);
            return;
        }
        if (refreshing) {
            com.ixretec.turbo.vpn.common.server.vm.ServerViewModelHolder.getViewModel().setServers(cachedResponse);
            if (callback != null) callback.onResult(cachedResponse);
            return;
        }
        if (!forceRefresh && !isRefreshDue()) {
            com.ixretec.turbo.vpn.common.server.vm.ServerViewModelHolder.getViewModel().setServers(cachedResponse);
            if (callback != null) callback.onResult(cachedResponse);
            return;
        }
        // Set before posting so a call that overlaps this request takes the early return above.
        refreshing = true;

        BackendClient.getInstance().post(AdManager.INSTANCE.serverListPath(), new HashMap<>(), ServerResponse.class, new com.bribeza.networklibrary.http.librequest.task.RequestCallback<ServerResponse>() {

            @Override
            public void onResult(@NonNull com.bribeza.networklibrary.http.librequest.task.RequestResult<ServerResponse> result) {
                refreshing = false;
                if (!result.isSuccess() || result.getData() == null) {
                    // On failure the existing cache, or else the stored or bundled copy, is kept;
                    // the refresh time is not written, so the next call tries again.
                    cachedResponse = getServerResponse();
                } else {
                    cachedResponse = result.getData();
                    com.telsavio.telsavio.AdLibrary.setShowAdAvailable(cachedResponse.showAdAvailable);
                    cachedResponse.setResponseSource("remote_cfg");
                    KeyValueStore.put("sp_key_app_default_server_group", cachedResponse, true);
                    // Writing the time here makes isRefreshDue hold off further unforced requests
                    // for a minute.
                    KeyValueStore.put("sp_key_app_last_refresh_server_time", System.currentTimeMillis());
                }
                // When the guard check is true, latency measurement is skipped and the result is
                // delivered at once.
                if (ConnectionGuard.isDisconnectedAndAllowed()) {
                    com.ixretec.turbo.vpn.common.server.vm.ServerViewModelHolder.getViewModel().setServers(cachedResponse);
                    if (callback != null) callback.onResult(cachedResponse);
                    return;
                }
                // Every profile of every group is measured on a TaskExecutor worker; success and
                // failure both deliver the same cachedResponse, so the callback is reached once on
                // this path.
                TaskExecutor.getInstance().runAsync(() -> {
                    List<Profile> profiles = new ArrayList<>();
                    for (ServerGroup group : cachedResponse.serverGroups) {
                        profiles.addAll(group.profiles);
                    }
                    com.github.shadowsocks.optimizer.LatencyCache.measureAll(context, profiles);
                    return 0;
                }, new com.lzh.easythread.AsyncCallback<Integer>() {
                    @Override
                    public void onFailed(Throwable ex) {
                        com.ixretec.turbo.vpn.common.server.vm.ServerViewModelHolder.getViewModel().setServers(cachedResponse);
                        if (callback != null) callback.onResult(cachedResponse);
                    }

                    @Override
                    public void onSuccess(Integer t) {
                        com.ixretec.turbo.vpn.common.server.vm.ServerViewModelHolder.getViewModel().setServers(cachedResponse);
                        if (callback != null) callback.onResult(cachedResponse);
                    }
                });
            }
        });
    }
}
