/*
 * Reports the active network's connection kind as a string, querying ConnectivityManager again on
 * every read of the property. Only a network with both the internet and validated capabilities is
 * classified. Transports are tested in a fixed order, so a network carrying several (say VPN over
 * Wi-Fi) reports the first match, "WIFI". Any unclassified case becomes "Undetermined", and the
 * result is logged before it is returned.
 */
package TorvaTia

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.draratix.android.sdk.utility.DraraTixLog

class JalneRa_2(
    private val context: Context
) : OutstaturingOvercultured {
    override val connectionType: String
        get() {
            val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)

            // The `== true` comparison turns a missing manager, a missing active network or null
            // capabilities into the unclassified branch.
            val connectionType: String? = if (networkCapabilities?.run {
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } == true) {
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        val telManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
                        // Roaming takes precedence over the cellular subtype name. A null
                        // subtypeName ends up as "Undetermined".
                        if (telManager?.isNetworkRoaming == true) {
                            "roaming"
                        } else {
                            connectivityManager?.activeNetworkInfo?.subtypeName
                        }
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "Bluetooth"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> "Wifi Aware"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "Lowpan"
                    else -> null
                }
            } else { null }

            val finalConnectionType = connectionType ?: "Undetermined"

            DraraTixLog.d("Connection Type:$finalConnectionType")

            return finalConnectionType
        }
}
