package com.ixretec.turbo.vpn.common.cloud;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.github.shadowsocks.database.Profile;
import com.bribeza.cache.storage.KeyValueStore;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupSelector {

    private static ServerGroup saveAndReturn(ServerGroup group) {
        ServerGroupSelector.saveSelectedGroup(group);
        return group;
    }

    @NonNull
    public static ServerGroup getSelectedGroup() {
        // type marks the group kind: 0 normal, 1 smart, 2 auto. A rebuilt group is
        // saved before it is returned.
        ServerGroup sel = loadSelectedGroup();
        ServerResponse rsp = ServerConfigManager.getServerResponse();
        if (sel == null) return saveAndReturn(buildAutoGroup(rsp.serverGroups));
        for (ServerGroup group : rsp.serverGroups) {
            // A normal group is kept only while its first profile still appears in some current
            // group.
            if (sel.type == 0 && sel.profiles.size() > 0 && group.profiles.contains(sel.profiles.get(0))) {
                // NORMAL
                return sel;
            } else if (sel.type == 1 && sel.profiles.size() > 0 && TextUtils.equals(sel.groupId, group.groupId)) {
                // SMART
                return saveAndReturn(buildSmartGroup(group, sel.profiles.get(0).isVip()));
            } else if (sel.type == 2) {
                // AUTO
                return saveAndReturn(buildAutoGroup(rsp.serverGroups));
            }
        }
        // Reached with no stored match or with an empty group list, so an auto group is always the
        // fallback.
        return saveAndReturn(buildAutoGroup(rsp.serverGroups));
    }

    public static void saveSelectedGroup(ServerGroup group) {
        KeyValueStore.put("sp_key_app_last_select_server_group", group);
    }

    @Nullable
    private static ServerGroup loadSelectedGroup() {
        ServerGroup result = null;
        try {
            result = KeyValueStore.get("sp_key_app_last_select_server_group", null, ServerGroup.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    /**
     * Build a smart group
     *
     * @param group the group where the smart group comes from
     * @return the smart group
     */
    @NotNull
    public static ServerGroup buildSmartGroup(ServerGroup group, boolean vip) {
        ServerGroup sGroup = new ServerGroup();
        sGroup.countryCode = group.countryCode;
        sGroup.groupId = group.groupId;
        sGroup.name = group.name + " - " + com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication().getString(MetaconidUnportrayed.R.string.regions_group_smart_connect_str);
        sGroup.type = 1;
        sGroup.setSource(group.getSource());
        // If the vip list is empty, the getFreeProfiles() list is used instead. That list itself
        // may also be empty.
        sGroup.profiles = vip ? group.getVipProfiles() : group.getFreeProfiles();
        if (sGroup.profiles.size() == 0) sGroup.profiles = group.getFreeProfiles();
        return sGroup;
    }

    /**
     * Build the auto selected group
     *
     * @param groups all server real groups
     * @return the auto group
     */
    @NotNull
    public static ServerGroup buildAutoGroup(List<ServerGroup> groups) {
        ServerGroup sGroup = new ServerGroup();
        sGroup.countryCode = "AUTO";
        sGroup.groupId = "auto";
        sGroup.name = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication().getString(MetaconidUnportrayed.R.string.regions_smart_connect_fastest_server_str);
        sGroup.type = 2;
        ArrayList<Profile> list = new ArrayList<Profile>();
        // Merges the profiles of every group in list order. An empty groups list gives an auto
        // group with no profiles.
        for (ServerGroup group : groups) {
            list.addAll(group.getProfiles());
            sGroup.setSource(group.getSource());
        }
        sGroup.profiles = list;
        return sGroup;
    }
}
