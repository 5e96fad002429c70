package network

import android.content.Context
import android.os.Build

/**
 * A factory function that creates a network monitor based on the Android API.
 *
 * Prior to Android Nougat (v24), the NetworkRequestMonitor is a backwards
 * compatible implementation that does not utilize API 24+ features.
 *
 * Starting in Android Nougat (v24), the DefaultNetworkMonitor can simply rely on the default OS
 * network change callbacks instead of NetworkRequests.
 *
 * @param context The context.
 * @return the network monitor.
 **/
internal fun createNetworkMonitor(context: Context): NetworkMonitor {
    // registerDefaultNetworkCallback exists only from API 24, so older devices use the
    // request-based monitor.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        NetworkRequestMonitor(context)
    } else {
        DefaultNetworkMonitor(context)
    }
}
