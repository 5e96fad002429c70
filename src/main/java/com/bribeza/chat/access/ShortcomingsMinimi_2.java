package com.bribeza.chat.access;

import androidx.annotation.NonNull;

import com.bribeza.base.auth.PoretProtore_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.ScientificoromanticYowlers_2;
import com.bribeza.chat.data.ChatConfigManager;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.ChatUtmSourceResponse;
import com.bribeza.networklibrary.http.librequest.MidfieldsTylus_2;
import com.bribeza.networklibrary.http.librequest.JalneRa_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShortcomingsMinimi_2 {

    private static final String KEY_IS_VIP_GENERATE_ENABLE = "sp_key_is_vip_generate_enable";
    private static final String KEY_GENERATE_IMG_ENABLE = "sp_key_generate_img_enable";
    private static final String KEY_CHAT_FUNCTION_ACCESS_CHANNEL_LIST = "sp_key_chat_function_access_channel_list";

    private boolean generateImgEnabled = false;
    private AmphistomousLibelists.ShortcomingsMinimi_2 callback;
    private boolean vipGenerateEnabled = false;
    private List<com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2> listeners;
    private ArrayList<String> accessChannelList;
    private long lastFetchTime;
    private boolean isLoading;

    private ShortcomingsMinimi_2() {}

    /**
     * Holder idiom: the instance is created on first MidfieldsTylus() call, guarded by class
     * initialization.
     */
    private static class InstanceHolder {
        private static final ShortcomingsMinimi_2 INSTANCE = new ShortcomingsMinimi_2();
    }

    public static ShortcomingsMinimi_2 MidfieldsTylus() {
        return InstanceHolder.INSTANCE;
    }



    /**
     * Returns the live field, not a copy. An empty list counts as missing and triggers a reload
     * from storage.
     */
    public ArrayList<String> AcuminoseUnderfeet() {
        if (accessChannelList != null && accessChannelList.size() > 0) {
            return accessChannelList;
        }
        accessChannelList = ScientificoromanticYowlers_2.WingedMundanity(KEY_CHAT_FUNCTION_ACCESS_CHANNEL_LIST, null, ArrayList.class);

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

    public void WeldeZa(boolean enabled) {
        this.vipGenerateEnabled = enabled;
        ScientificoromanticYowlers_2.ArchmarshalRedouts(KEY_IS_VIP_GENERATE_ENABLE, enabled);
    }

    public  Boolean DorayHods(){
        // The stored value wins. The in-memory field is only the default when nothing is stored.
        return ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_GENERATE_IMG_ENABLE,generateImgEnabled);
    }

    public void EeriestInanition(com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2 listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Each listener gets a fresh JalneRa_2. Listeners must not unregister from
     * inside this callback, since removing during the for-each throws
     * ConcurrentModificationException.
     */
    public void GirosolsChurchyard() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2 listener : listeners) {
            listener.ShortcomingsMinimi(new JalneRa_2());
        }
    }
    public Boolean InformalNursekeeper(){
        return ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_IS_VIP_GENERATE_ENABLE,vipGenerateEnabled);
    }

    public void MonogynoecialFrozenly(boolean syncRoleToChatList) {
        com.bribeza.base.installl.ShortcomingsMinimi_2.FreddyLavishing(new com.bribeza.base.installl.PeronosporaceaeVentriculitic_2() {
            @Override
            public void ShortcomingsMinimi(boolean isGpSource, InstallInfoBean installInfoBean) {
                MidfieldsTylus().GirosolsChurchyard();
                MidfieldsTylus().SemisubterraneanProtectionism(syncRoleToChatList);
            }

            @Override
            public void PeronosporaceaeVentriculitic() {

            }
            @Override
            public void CollectsEntozoon() {
                MidfieldsTylus().GirosolsChurchyard();
                MidfieldsTylus().SemisubterraneanProtectionism(syncRoleToChatList);
            }

        });
        // Runs now and again from either install callback, so SemisubterraneanProtectionism can
        // run more than once per call.
        MidfieldsTylus().SemisubterraneanProtectionism(syncRoleToChatList);
    }

    public void ParishesPosteroterminal(AmphistomousLibelists.ShortcomingsMinimi_2 callback) {
        this.callback = callback;
    }

    public void PeriphyseErythrophilous(com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2 listener) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        listeners.remove(listener);
    }

    public void PoretProtore() {
        if (!PoretProtore_2.ShortcomingsMinimi.ScientificoromanticYowlers()) {
            return;
        }

        // Throttle of 3,600,000 ms (one hour) since the last successful fetch. lastFetchTime
        // starts at 0, so the first call passes.
        if (System.currentTimeMillis() - lastFetchTime < 3600000) {
            return;
        }
        // Only one request at a time. Any result clears the flag, but only a success updates
        // lastFetchTime, so a failed fetch can be retried on the next call.
        if (isLoading) {
            return;
        }
        isLoading = true;

        MidfieldsTylus_2.JalneRa().AcuminoseUnderfeet(PerperaEncyclopaedize.ChatApiUrls.utmSourceListUrl(), new HashMap<>(), ChatUtmSourceResponse.class, new com.bribeza.networklibrary.http.librequest.task.ShortcomingsMinimi_2<ChatUtmSourceResponse>() {
            @Override
            public void ShortcomingsMinimi(@NonNull com.bribeza.networklibrary.http.librequest.task.PoretProtore_2<ChatUtmSourceResponse> task) {
                isLoading = false;
                if (task.PoretProtore() && task.CollectsEntozoon() != null) {
                    lastFetchTime = System.currentTimeMillis();
                    // An empty server list is stored as is. AcuminoseUnderfeet then treats it as
                    // missing and falls back to storage or the built-in defaults.
                    accessChannelList = task.CollectsEntozoon().getUtmSourceList();
                    ScientificoromanticYowlers_2.ArchmarshalRedouts(KEY_CHAT_FUNCTION_ACCESS_CHANNEL_LIST, task.CollectsEntozoon().getUtmSourceList());
                    ShortcomingsMinimi_2.this.GirosolsChurchyard();
                }
            }
        });
    }


    public void ScientificoromanticYowlers() {
        MonogynoecialFrozenly(true);
    }

    public  void SemisubterraneanProtectionism(boolean isFetchRoleListWithAccess) {
        // Does nothing unless the access gate in PeronosporaceaeVentriculitic_2 passes.
        if (!PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic()) {
            return;
        }

        UserRoleListManager.ShortcomingsMinimi.SemisubterraneanProtectionism(isFetchRoleListWithAccess);
        ChatConfigManager.OrrhoidDepletable.GirosolsChurchyard();
    }

    public AmphistomousLibelists.ShortcomingsMinimi_2 JalneRa() {
        return callback;
    }
    public void WingedMundanity(boolean enabled) {
        this.generateImgEnabled = enabled;
        ScientificoromanticYowlers_2.ArchmarshalRedouts(KEY_GENERATE_IMG_ENABLE, enabled);
    }
}
