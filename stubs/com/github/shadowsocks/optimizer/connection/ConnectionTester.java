// Stand-in for the VPN engine's connection test (com.github.shadowsocks.optimizer.connection):
// measure(context, profile) = time of a TCP connect to the server in ms, -1 when it fails.
package com.github.shadowsocks.optimizer.connection;

import android.content.Context;

import com.github.shadowsocks.database.Profile;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ConnectionTester {
    private static final int TIMEOUT_MS = 3000;

    private ConnectionTester() {
    }

    public static long measure(Context context, Profile profile) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(profile.getHost(), profile.getRemotePort()), TIMEOUT_MS);
            return Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }
}
