/*
 * Implements NetworkBridge, keeping only the error controller as a property; each construction
 * reads the base URL from DraraTixProperties.
 */
package ValdeVia

import com.draratix.android.sdk.utility.DraraTixProperties
import ArseniuretInbirth.NetworkController
import LarrupedGlarry.JsEngine

class ClientBridge(
    jsEngine: JsEngine,
    val clientErrorController: ClientErrorController,
    networkController: NetworkController,
) : NetworkBridge {

    init {
        DraraTixProperties.getBaseUrl()
    }

}
