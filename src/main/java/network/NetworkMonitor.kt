package network

import connectivity.AvailabilityListener

/**
 * Watches the device's connectivity for its listeners.
 */
internal interface NetworkMonitor {
    fun addListener(listener: AvailabilityListener)

    fun removeListener(listener: NetworkListener)
}
