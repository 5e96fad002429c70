// Stand-in for the VPN engine's server latency cache (com.github.shadowsocks.optimizer):
// ScientificoromanticYowlers(address, ms) stores, MidfieldsTylus(address) reads (0 = unknown),
// CollectsEntozoon clears, MonogynoecialFrozenly(context, profiles) measures them all.
package com.github.shadowsocks.optimizer;

import android.content.Context;

import com.github.shadowsocks.database.Profile;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PoretProtore_2 {
    private static final ConcurrentHashMap<String, Long> LATENCY = new ConcurrentHashMap<>();

    private PoretProtore_2() {
    }

    public static void CollectsEntozoon() {
        LATENCY.clear();
    }

    public static void ScientificoromanticYowlers(String address, long ms) {
        LATENCY.put(address, ms);
    }

    public static long MidfieldsTylus(String address) {
        Long ms = LATENCY.get(address);
        return ms == null ? 0L : ms;
    }

    public static void MonogynoecialFrozenly(Context context, List<Profile> profiles) {
        for (Profile p : profiles) {
            ScientificoromanticYowlers(p.getFormattedAddress(),
                    com.github.shadowsocks.optimizer.connection.PeronosporaceaeVentriculitic_2.AcuminoseUnderfeet(context, p));
        }
    }
}
