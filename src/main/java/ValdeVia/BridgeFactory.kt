/*
 * Holds a companion factory whose JVM-static createBridge builds a ClientBridge from the three
 * given components and returns it, so Java callers need no companion reference.
 */
package ValdeVia

import ArseniuretInbirth.NetworkController
import LarrupedGlarry.JsEngine

abstract class BridgeFactory {
    companion object {
        @JvmStatic
        fun createBridge(
            jsEngine: JsEngine,
            clientErrorController: ClientErrorController,
            networkController: NetworkController,
        ): ClientBridge {
            return ClientBridge(jsEngine, clientErrorController, networkController)
        }
    }
}
