package network

/**
 * A listener kept by a [NetworkMonitor].
 */
internal interface NetworkListener
