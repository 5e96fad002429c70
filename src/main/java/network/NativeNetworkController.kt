package network

import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.network.HttpRequest

import jsengine.JavascriptEngine
import jsengine.JavascriptEngineImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This is a class that implements the default native http bridge of the SDK.
 *
 * @param networkController the network controller
 * @param jsEngine the javascript engine interface
 * @param coroutineScope coroutine scope
 * @param ioDispatcher coroutine dispatcher
 */
class NativeNetworkController(
    private val networkController: NetworkController,
    private val jsEngine: JavascriptEngine,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NetworkControllerBridge {

    private companion object {
        /**
         * Name under which this object is registered with the javascript engine.
         */
        private const val nativeNetworkControllerKey = "HYPRNativeNetworkController"
    }

    /**
     * Maps a request id to its job. Entries are never removed, and an aborted id keeps a null
     * entry.
     */
    private val requests = mutableMapOf<String, Job?>()

    init {
        // Exposes this controller to the javascript side.
        (jsEngine as JavascriptEngineImpl).addJavascriptInterface(nativeNetworkControllerKey, this)
    }

    /**
     * Abort the request.
     *
     * @param id the request identifier.
     */
    @RetainMethodSignature
     fun abortRequest(id: String) {
        // An unknown id gives null, so aborting it only records a null entry.
        val request: Job? = if (requests.containsKey(id)) {
            requests[id]
        } else {
            null
        }
        request?.cancel()
        // The id stays in the map with null, so a later abort of the same id does nothing.
        requests[id] = null
    }

    /**
     * A request.
     *
     * @param id the request identifier.
     * @param url the url.
     * @param body the body.
     * @param method the method.
     * @param connectionConfiguration the connection configuration (JSON).
     * @param callback the callback.
     */
    @RetainMethodSignature
     fun request(
        id: String,
        url: String,
        body: String?,
        method: String,
        connectionConfiguration: String,
        callback: String
    ) {
        // A repeated id overwrites the stored job without cancelling the earlier one, so abort
        // reaches only the latest job.
        requests[id] = coroutineScope.launch(ioDispatcher) {
            // The request runs on ioDispatcher, and its result goes back through the engine under
            // the given callback name.
            HttpRequest(
                requestId = id,
                url = url,
                method = method,
                networkController = networkController,
                body = body,
                connectionConfiguration = connectionConfiguration,
                callback = callback,
                javascriptEngine = jsEngine
            ).execute()
        }
    }
}
