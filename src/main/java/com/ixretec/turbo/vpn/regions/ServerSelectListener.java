package com.ixretec.turbo.vpn.regions;

import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;

/**
 * Make sure to catch server selection from group or item.
 */
public interface ServerSelectListener {
    /**
     * ServerItem passes a one-server copy with type 0. ServerHeaderItem passes what
     * ServerStore.resolve returns for its group.
     */
    void onServerSelected(ServerGroup item);
}
