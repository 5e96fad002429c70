/*
 * Watches the device's default network and tells availability listeners when it is lost. The
 * system callback is registered when the shared listener set goes from empty to one entry and
 * unregistered when it becomes empty again, so every add needs a matching remove. On loss, each
 * AvailabilityListener's owner gets onConnectionLost, while availability changes are ignored.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.draratix.android.sdk.utility.DraraTixLog

import connectivity.AvailabilityListener

import java.util.concurrent.CopyOnWriteArraySet

internal class DefaultNetworkMonitor(private val context: Context) : ConnectivityManager.NetworkCallback(),
    NetworkMonitor {

    /**
     * A copy-on-write set, so the callback loops iterate a snapshot while listeners are added or
     * removed.
     */
    private val listeners = CopyOnWriteArraySet<NetworkListener>()

    override fun addListener(listener: AvailabilityListener) {
        // Registers the system callback only when the first listener is added.
        if (listeners.add(listener) && listeners.size == 1) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(this)
        }
    }

    override fun removeListener(listener: NetworkListener) {
        // Removing a listener that was never added returns false and leaves the callback
        // registered.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .let {
                    try {
                        it.unregisterNetworkCallback(this)
                    } catch (e: IllegalStateException) {
                        DraraTixLog.d("Exception caught de-registering the network monitor")
                    }
                }
        }
    }

    override fun onAvailable(network: Network) {
        for (listener in listeners) {
            when (listener) {
                is AvailabilityListener -> {
                    // Nothing to do when the connection becomes available.
                }
            }
        }
    }
    /**
     * Listeners of other NetworkListener types are skipped without being notified.
     */
    override fun onLost(network: Network) {
        for (listener in listeners) {
            when (listener) {
                is AvailabilityListener -> {
                    DraraTixLog.d("No internet connection detected.")
                    listener.owner.onConnectionLost()
                }
            }
        }
    }
}
