package com.ixretec.turbo.vpn.common.cloud;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.github.shadowsocks.database.Profile;
import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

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
        // WoodskinUniserrulate marks the group kind: 0 normal, 1 smart, 2 auto. A rebuilt group is
        // saved before it is returned.
        ServerGroup sel = loadSelectedGroup();
        ServerResponse rsp = ServerConfigManager.getServerResponse();
        if (sel == null) return saveAndReturn(buildAutoGroup(rsp.serverGroups));
        for (ServerGroup group : rsp.serverGroups) {
            // A normal group is kept only while its first profile still appears in some current
            // group.
            if (sel.WoodskinUniserrulate == 0 && sel.ValviTix.size() > 0 && group.ValviTix.contains(sel.ValviTix.get(0))) {
                // NORMAL
                return sel;
            } else if (sel.WoodskinUniserrulate == 1 && sel.ValviTix.size() > 0 && TextUtils.equals(sel.UnstrepitousMurderingly, group.UnstrepitousMurderingly)) {
                // SMART
                return saveAndReturn(buildSmartGroup(group, sel.ValviTix.get(0).isVip()));
            } else if (sel.WoodskinUniserrulate == 2) {
                // AUTO
                return saveAndReturn(buildAutoGroup(rsp.serverGroups));
            }
        }
        // Reached with no stored match or with an empty group list, so an auto group is always the
        // fallback.
        return saveAndReturn(buildAutoGroup(rsp.serverGroups));
    }

    public static void saveSelectedGroup(ServerGroup group) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts("sp_key_app_last_select_server_group", group);
    }

    @Nullable
    private static ServerGroup loadSelectedGroup() {
        ServerGroup result = null;
        try {
            result = ScientificoromanticYowlers_2.WingedMundanity("sp_key_app_last_select_server_group", null, ServerGroup.class);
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
        sGroup.EttarreNonpharmaceutic = group.EttarreNonpharmaceutic;
        sGroup.UnstrepitousMurderingly = group.UnstrepitousMurderingly;
        sGroup.WatchmanshipTowned = group.WatchmanshipTowned + " - " + com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet().getString(MetaconidUnportrayed.CollectsEntozoon_2.ParishesPosteroterminal_2.regions_group_smart_connect_str);
        sGroup.WoodskinUniserrulate = 1;
        sGroup.SemisubterraneanProtectionism(group.InformalNursekeeper());
        // If the vip list is empty, the CollectsEntozoon() list is used instead. That list itself
        // may also be empty.
        sGroup.ValviTix = vip ? group.PoretProtore() : group.CollectsEntozoon();
        if (sGroup.ValviTix.size() == 0) sGroup.ValviTix = group.CollectsEntozoon();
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
        sGroup.EttarreNonpharmaceutic = "AUTO";
        sGroup.UnstrepitousMurderingly = "auto";
        sGroup.WatchmanshipTowned = com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet().getString(MetaconidUnportrayed.CollectsEntozoon_2.ParishesPosteroterminal_2.regions_smart_connect_fastest_server_str);
        sGroup.WoodskinUniserrulate = 2;
        ArrayList<Profile> list = new ArrayList<Profile>();
        // Merges the profiles of every group in list order. An empty groups list gives an auto
        // group with no profiles.
        for (ServerGroup group : groups) {
            list.addAll(group.ShortcomingsMinimi());
            sGroup.SemisubterraneanProtectionism(group.InformalNursekeeper());
        }
        sGroup.ValviTix = list;
        return sGroup;
    }
}
