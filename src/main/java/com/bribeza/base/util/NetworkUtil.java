/*
 * Answers three questions about the current network through ConnectivityManager: whether one is
 * connected, whether it carries a VPN transport, and which legacy type constant it has. Each check
 * gives a negative answer (false or -1) instead of throwing when the service or the active network
 * is unavailable.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class NetworkUtil {
    /**
     * True when the device has a connected network.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the active network runs through a VPN.
     */
    public static boolean isVpnActive() {
        // Takes the application from ApplicationHolder instead of a caller's context, so it
        // returns false whenever none is held.
        Context context = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        // Capabilities are looked up only for a non-null active network; with no active network
        // caps stays null and the answer is false.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Type of the active network (ConnectivityManager.TYPE_*), -1 without one.
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
