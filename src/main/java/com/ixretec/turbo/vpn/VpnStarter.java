package com.ixretec.turbo.vpn;

import android.content.Context;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts the VPN for a server group: picks the group's best server (shortest measured latency,
 * else highest weight; free servers unless the group has only VIP ones), hands it to the engine and
 * starts or switches the tunnel.
 */
public class VpnStarter {
    /** The group of the last start. */
    public static ServerGroup lastGroup;
    /** Host, port and country of the server the last connect completed on. */
    public static String lastHost;
    public static int lastPort;
    public static String lastIsoCode;

    public static void start(Context context, ServerGroup group, boolean switchServer) {
        if (group == null || hasNoServers(group.profiles)) {
            return;
        }
        lastGroup = group;
        // A VIP server is taken only from a group of VIP servers alone (unlocked by its reward ad).
        List<Profile> free = group.getFreeProfiles();
        MMKVStore.INSTANCE.setProfile(pick(free.isEmpty() ? group.profiles : free));
        MMKVStore.INSTANCE.setSelectType(String.valueOf(group.type));
        if (switchServer) {
            Core.INSTANCE.reloadService();
        } else {
            Core.INSTANCE.startService();
        }
    }

    public static void saveLastServer(String host, int port, String isoCode) {
        lastHost = host;
        lastPort = port;
        lastIsoCode = isoCode;
    }

    /** True when there is no server to connect to, so the server list must be fetched. */
    public static boolean hasNoServers(List<Profile> profiles) {
        return profiles == null || profiles.isEmpty();
    }

    static Profile pick(List<Profile> profiles) {
        List<Profile> sorted = new ArrayList<>(profiles);
        Collections.sort(sorted);
        Profile best = sorted.get(0);
        long bestMs = Long.MAX_VALUE;
        for (Profile p : sorted) {
            long ms = com.github.shadowsocks.optimizer.LatencyCache.get(p.getFormattedAddress());
            if (ms > 0 && ms < bestMs) {
                bestMs = ms;
                best = p;
            }
        }
        return best;
    }
}
