package connectivity

import network.NetworkListener

/**
 * Tells its owner when the network is lost.
 */
internal class AvailabilityListener(val owner: Owner) : NetworkListener {

    interface Owner {
        fun onConnectionLost()
    }
}
