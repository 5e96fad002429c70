package com.ixretec.turbo.vpn.common.cloud;

import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;

import java.util.List;

/**
 * The selected server group, as ServerGroupSelector keeps it.
 */
public class DorayHods_2 extends ServerGroupSelector {
    public static ServerGroup CollectsEntozoon() {
        return getSelectedGroup();
    }

    public static ServerGroup PeronosporaceaeVentriculitic(List<ServerGroup> groups) {
        return buildAutoGroup(groups);
    }

    public static void DorayHods(ServerGroup group) {
        saveSelectedGroup(group);
    }
}
