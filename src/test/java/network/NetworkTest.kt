/*
 * Tests the network monitors, the parsing of connection configuration and the writing of headers
 * into JSON. A shadow ConnectivityManager throws when a callback is registered twice. So both
 * monitor kinds must show that adding a listener twice leaves one callback. That callback must
 * report one loss and be unregistered when the listener is removed.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import connectivity.AvailabilityListener
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
@Config(shadows = [NetworkTest.StrictConnectivityManager::class])
class NetworkTest {

    /** Rejects a callback registered twice, as Android does. */
    @Implements(ConnectivityManager::class)
    class StrictConnectivityManager : ShadowConnectivityManager() {
        @Implementation
        override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
            // networkCallbacks holds the shadow's registered callbacks; require throws
            // IllegalArgumentException, so a repeated registration fails the test.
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
        // Both monitor kinds go through the same steps.
        for (monitor in listOf(createNetworkMonitor(context), NetworkRequestMonitor(context))) {
            var lost = 0
            val listener = AvailabilityListener(object : AvailabilityListener.Owner {
                override fun onConnectionLost() {
                    lost++
                }
            })
            monitor.addListener(listener)
            // The second add must not register again, or the strict shadow throws.
            monitor.addListener(listener)

            val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
            // single() also asserts that exactly one callback is registered; a shadow network with
            // id 1 is reported lost.
            connectivity.networkCallbacks.single().onLost(ShadowNetwork.newInstance(1))
            assertEquals(1, lost)

            monitor.removeListener(listener)
            // Removing the only listener must unregister the callback.
            assertTrue(connectivity.networkCallbacks.isEmpty())
        }
    }

    @Test
    fun connectionConfigurationIsReadWithEveryHeaderAsText() {
        val config = """{"followRedirect":false,"readTimeout":5000,"connectionTimeout":7000,"headers":{"X-Id":"a1","X-Retry":5}}"""
            .parseConnectionConfiguration()
        // The number 5 in the headers is read as the text "5".
        assertEquals(ConnectionConfiguration(false, 5000, 7000, mapOf("X-Id" to "a1", "X-Retry" to "5")), config)
        // Missing fields throw JSONException instead of taking defaults.
        assertThrows(JSONException::class.java) { """{"followRedirect":true}""".parseConnectionConfiguration() }
    }

    @Test
    fun responseHeadersAreJoinedUnderHeaders() {
        val json = JSONObject()
        // The null key carries the status line and ends up under the empty key; several values are
        // joined with ", ".
        json.putHeaders(mapOf("Set-Cookie" to listOf("a=1", "b=2"), null to listOf("HTTP/1.1 200 OK")))
        val headers = json.getJSONObject("headers")
        assertEquals("a=1, b=2", headers.getString("Set-Cookie"))
        assertEquals("HTTP/1.1 200 OK", headers.getString(""))
    }
}
