package network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import connectivity.AvailabilityListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NetworkMonitorTest.StrictConnectivityManager::class])
class NetworkMonitorTest {

    /** Rejects a callback registered twice, as Android does. */
    @Implements(ConnectivityManager::class)
    class StrictConnectivityManager : ShadowConnectivityManager() {
        @Implementation
        override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
            require(callback !in networkCallbacks) { "NetworkCallback was already registered" }
            super.registerDefaultNetworkCallback(callback, handler)
        }

        @Implementation
        override fun registerNetworkCallback(
            request: android.net.NetworkRequest,
            callback: ConnectivityManager.NetworkCallback
        ) {
            require(callback !in networkCallbacks) { "NetworkCallback was already registered" }
            super.registerNetworkCallback(request, callback)
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sameListenerAddedTwiceIsRegisteredOnceAndToldOfLoss() {
        for (monitor in listOf(createNetworkMonitor(context), NetworkRequestMonitor(context))) {
            var lost = 0
            val listener = AvailabilityListener(object : AvailabilityListener.Owner {
                override fun onConnectionLost() {
                    lost++
                }
            })
            monitor.addListener(listener)
            monitor.addListener(listener)

            val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
            connectivity.networkCallbacks.single().onLost(ShadowNetwork.newInstance(1))
            assertEquals(1, lost)

            monitor.removeListener(listener)
            assertTrue(connectivity.networkCallbacks.isEmpty())
        }
    }
}
