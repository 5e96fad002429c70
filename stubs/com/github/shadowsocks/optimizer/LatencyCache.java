// Stand-in for the VPN engine's server latency cache (com.github.shadowsocks.optimizer):
// put(address, ms) stores, get(address) reads (0 = unknown), clear empties it, measureAll(context, profiles)
// measures them all.
package com.github.shadowsocks.optimizer;

import android.content.Context;

import com.github.shadowsocks.database.Profile;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LatencyCache {
    private static final ConcurrentHashMap<String, Long> LATENCY = new ConcurrentHashMap<>();

    private LatencyCache() {
    }

    public static void clear() {
        LATENCY.clear();
    }

    public static void put(String address, long ms) {
        LATENCY.put(address, ms);
    }

    public static long get(String address) {
        Long ms = LATENCY.get(address);
        return ms == null ? 0L : ms;
    }

    public static void measureAll(Context context, List<Profile> profiles) {
        for (Profile p : profiles) {
            put(p.getFormattedAddress(),
                    com.github.shadowsocks.optimizer.connection.ConnectionTester.measure(context, p));
        }
    }
}
