/*
 * Holds chat feature access state in one process-wide instance: a list of allowed acquisition
 * channels, two feature flags kept in KeyValueStore, and callbacks to tell about changes. The
 * channel list is read from memory, then from storage, then from a built-in default, and
 * fetchAccessChannels replaces it from the server at most once an hour. loadAfterAttribution waits
 * on install attribution, notifies listeners and loads roles and chat config. loadRolesAndConfig
 * does that loading only when ChatAccessGate.isAllowed passes.
 */
package com.bribeza.chat.access;

import androidx.annotation.NonNull;

import com.bribeza.base.auth.SignInState;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.KeyValueStore;
import com.bribeza.chat.data.ChatConfigManager;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.ChatUtmSourceResponse;
import com.bribeza.networklibrary.http.librequest.RequestSender;
import com.bribeza.networklibrary.http.librequest.ChangeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatAccessController {

    private static final String KEY_IS_VIP_GENERATE_ENABLE = "sp_key_is_vip_generate_enable";
    private static final String KEY_GENERATE_IMG_ENABLE = "sp_key_generate_img_enable";
    private static final String KEY_CHAT_FUNCTION_ACCESS_CHANNEL_LIST = "sp_key_chat_function_access_channel_list";

    /**
     * The getters pass these fields to KeyValueStore as the default value, so they matter only
     * when nothing is stored under the key.
     */
    private boolean generateImgEnabled = false;
    private AmphistomousLibelists.ShortcomingsMinimi_2 callback;
    private boolean vipGenerateEnabled = false;
    /**
     * The singleton holds these callbacks until removeListener is called, so a registered callback
     * stays referenced for the life of the process unless it is removed.
     */
    private List<com.bribeza.networklibrary.http.librequest.task.RequestCallback> listeners;
    private ArrayList<String> accessChannelList;
    /**
     * Starts at 0, so the first fetchAccessChannels call passes the one-hour check. isLoading
     * blocks a second request while one is pending.
     */
    private long lastFetchTime;
    private boolean isLoading;

    private ChatAccessController() {}

    /**
     * Holder idiom: the instance is created on first getInstance() call, guarded by class
     * initialization.
     */
    private static class InstanceHolder {
        private static final ChatAccessController INSTANCE = new ChatAccessController();
    }

    public static ChatAccessController getInstance() {
        return InstanceHolder.INSTANCE;
    }



    /**
     * Returns the cached list itself, not a copy, so a caller that changes it changes the cache.
     * An empty cached list counts as missing and triggers a reload from storage.
     */
    public ArrayList<String> getAccessChannelList() {
        if (accessChannelList != null && accessChannelList.size() > 0) {
            return accessChannelList;
        }
        accessChannelList = KeyValueStore.get(KEY_CHAT_FUNCTION_ACCESS_CHANNEL_LIST, null, ArrayList.class);

        // Built-in channel list used when nothing has been cached yet
        if (accessChannelList == null || accessChannelList.size() == 0) {
            accessChannelList = new ArrayList<>();
            accessChannelList.add("mintegral");
            accessChannelList.add("facebook");
            accessChannelList.add("restricted");
            accessChannelList.add("apps.facebook.com");
            accessChannelList.add("telsavio_");
            accessChannelList.add("adsterra");
            accessChannelList.add("kwai");
            accessChannelList.add("startapp");
            accessChannelList.add("Appnext");
            accessChannelList.add("tiktok");
            accessChannelList.add("bytedanceglobal_int");
            accessChannelList.add("bigo");
            accessChannelList.add("bigoads_int");
            accessChannelList.add("googleadwords_int");
            accessChannelList.add("snapchat_int");
            accessChannelList.add("google ads aci");
            accessChannelList.add("appnext");
            accessChannelList.add("shareit");
        }

        return accessChannelList;
    }

    /**
     * Sets the field and stores the value under the same key that isVipGenerateEnabled reads.
     */
    public void setVipGenerateEnabled(boolean enabled) {
        this.vipGenerateEnabled = enabled;
        KeyValueStore.put(KEY_IS_VIP_GENERATE_ENABLE, enabled);
    }

    public  Boolean isGenerateImgEnabled(){
        return KeyValueStore.getBoolean(KEY_GENERATE_IMG_ENABLE,generateImgEnabled);
    }

    /**
     * Duplicates are not checked, so adding the same callback twice makes notifyListeners call it
     * twice.
     */
    public void addListener(com.bribeza.networklibrary.http.librequest.task.RequestCallback listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Each listener gets a fresh ChangeResult. Listeners must not unregister from
     * inside this callback, since removing during the for-each throws
     * ConcurrentModificationException.
     */
    public void notifyListeners() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (com.bribeza.networklibrary.http.librequest.task.RequestCallback listener : listeners) {
            listener.onResult(new ChangeResult());
        }
    }
    public Boolean isVipGenerateEnabled(){
        return KeyValueStore.getBoolean(KEY_IS_VIP_GENERATE_ENABLE,vipGenerateEnabled);
    }

    /**
     * Registers an attribution callback and also loads right away. Two of its three callbacks
     * notify listeners and load again with the same flag; PeronosporaceaeVentriculitic does
     * nothing.
     */
    public void loadAfterAttribution(boolean syncRoleToChatList) {
        com.bribeza.base.installl.InstallAttribution.notifyAttribution(new com.bribeza.base.installl.InstallReferrer() {
            @Override
            public void onAttributionFound(boolean isGpSource, InstallInfoBean installInfoBean) {
                getInstance().notifyListeners();
                getInstance().loadRolesAndConfig(syncRoleToChatList);
            }

            @Override
            public void PeronosporaceaeVentriculitic() {

            }
            @Override
            public void onAttributionMissing() {
                getInstance().notifyListeners();
                getInstance().loadRolesAndConfig(syncRoleToChatList);
            }

        });
        // Runs now and again from either install callback, so loadRolesAndConfig can
        // run more than once per call.
        getInstance().loadRolesAndConfig(syncRoleToChatList);
    }

    public void setCallback(AmphistomousLibelists.ShortcomingsMinimi_2 callback) {
        this.callback = callback;
    }

    public void removeListener(com.bribeza.networklibrary.http.librequest.task.RequestCallback listener) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        listeners.remove(listener);
    }

    public void fetchAccessChannels() {
        // Skips the request when the user is signed out, when the last success was under 3,600,000
        // ms (one hour) ago, or while a request is pending. Example: a success at 10:00 blocks
        // calls until 11:00. A failure leaves lastFetchTime unchanged, so the next call may retry
        // at once.
        if (!SignInState.Companion.isSignedIn()) {
            return;
        }

        if (System.currentTimeMillis() - lastFetchTime < 3600000) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;

        RequestSender.getInstance().postUrl(PerperaEncyclopaedize.ChatApiUrls.utmSourceListUrl(), new HashMap<>(), ChatUtmSourceResponse.class, new com.bribeza.networklibrary.http.librequest.task.RequestCallback<ChatUtmSourceResponse>() {
            @Override
            public void onResult(@NonNull com.bribeza.networklibrary.http.librequest.task.RequestResult<ChatUtmSourceResponse> task) {
                // Cleared before the result check, so a failed request does not block later
                // fetches.
                isLoading = false;
                if (task.isSuccess() && task.getData() != null) {
                    lastFetchTime = System.currentTimeMillis();
                    // An empty server list is stored as is. getAccessChannelList then treats it as
                    // missing and falls back to storage or the built-in defaults.
                    accessChannelList = task.getData().getUtmSourceList();
                    KeyValueStore.put(KEY_CHAT_FUNCTION_ACCESS_CHANNEL_LIST, task.getData().getUtmSourceList());
                    // Listeners are told only about successful updates.
                    ChatAccessController.this.notifyListeners();
                }
            }
        });
    }


    /**
     * Same as loadAfterAttribution(true), which passes true on to UserRoleListManager.fetchRoles.
     */
    public void load() {
        loadAfterAttribution(true);
    }

    public  void loadRolesAndConfig(boolean isFetchRoleListWithAccess) {
        // Does nothing unless the access gate in ChatAccessGate passes.
        if (!ChatAccessGate.isAllowed()) {
            return;
        }

        UserRoleListManager.Companion.fetchRoles(isFetchRoleListWithAccess);
        ChatConfigManager.Companion.fetch();
    }

    public AmphistomousLibelists.ShortcomingsMinimi_2 getCallback() {
        return callback;
    }
    public void setGenerateImgEnabled(boolean enabled) {
        this.generateImgEnabled = enabled;
        KeyValueStore.put(KEY_GENERATE_IMG_ENABLE, enabled);
    }
}
