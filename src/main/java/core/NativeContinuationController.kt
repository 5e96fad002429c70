/*
 * Bridges suspending Kotlin calls to asynchronous JavaScript. callAsync suspends the coroutine
 * under a random caller id and asks the script engine to run globalThis.callAsync with that id.
 * The script later reports back through resume or resumeWithError, which are reachable from
 * JavaScript via the interface registered in init. The pending map links the two sides and loses
 * its entry when a call finishes or is cancelled.
 */
package core

import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.utility.DraraTixLog
import java.util.UUID
import jsengine.JsEngine
import jsengine.JsEngineImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NativeContinuationController(val jsEngine: JsEngine) {

    val pending = LinkedHashMap<String, Continuation<Any?>>()

    init {
        // add self to js engine
        (jsEngine as JsEngineImpl).addJavascriptInterface("NativeContinuationController", this)
    }

    suspend fun callAsync(functionName: String, parameters: String, callback: String): Any? {
        return suspendCancellableCoroutine { pendingAsyncCall ->
            val callerId = UUID.randomUUID().toString()
            // Stored before the script is evaluated, so a reply arriving during evaluation can
            // still find its continuation.
            pending[callerId] = pendingAsyncCall
            (jsEngine as JsEngineImpl).evaluate(
                """
        globalThis.callAsync(
          "$callerId",
          "$functionName",
          $parameters,
          $callback
        )
      """.trimMargin()
            )

            pendingAsyncCall.invokeOnCancellation {
                // remove from map on cancel
                pending.remove(callerId)
            }
        }
    }

    @RetainMethodSignature
    fun resume(callerId: String, result: Any?) {
        DraraTixLog.d("resume $callerId")
        pending[callerId]?.resume(result)
        pending.remove(callerId)
    }

    @RetainMethodSignature
    fun resumeWithError(callerId: String, result: Any?) {
        DraraTixLog.e("resumeWithError $callerId")
        // Errors resume the caller with null rather than an exception, so a failed call and a null
        // result look the same to callAsync callers.
        pending[callerId]?.resume(null)
        pending.remove(callerId)
    }

}
