/*
 * Exposes methods that page scripts in a WebView can call, and each one forwards a fixed command
 * name and its argument to a single ScriptCommandReceiver; arguments pass through unparsed, and
 * calls that take no argument pass null.
 */
package RenlaVik

import FenveTra.ScriptCommandReceiver
import FenveTra.BridgeHandler

import android.webkit.JavascriptInterface

/**
 * The constructor takes a BridgeHandler but stores it as a ScriptCommandReceiver, so this compiles
 * only while BridgeHandler is assignable to that type.
 */
class AdBridge constructor(onJSMessageHandler: BridgeHandler) {

    @JvmField
    val handler: ScriptCommandReceiver

    init {
        handler = onJSMessageHandler
    }

    @JavascriptInterface
    fun abort(context: String) {
        handler.onCommand("abort", context)
    }

    @JavascriptInterface
    fun adDidComplete() {
        handler.onCommand("adDidComplete", null)
    }

    @JavascriptInterface
    fun audioEvent(event: String) {
        handler.onCommand("audioEvent", event)
    }

    @JavascriptInterface
    fun endOMSession() {
        handler.onCommand("endOMSession", null)
    }

    @JavascriptInterface
    fun pageReady() {
        handler.onCommand("pageReady", null)
    }

    @JavascriptInterface
    fun presentDialog(presentDialogJsonString: String) {
        handler.onCommand("presentDialog", presentDialogJsonString)
    }

    @JavascriptInterface
    fun setClosable(closable: Boolean) {
        // The Boolean reaches the receiver as the string "true" or "false".
        handler.onCommand("setClosable", closable.toString())
    }

    @JavascriptInterface
    fun startOMSession(sessionData: String) {
        handler.onCommand("startOMSession", sessionData)
    }

    @JavascriptInterface
    fun closeAd() {
        handler.onCommand("closeAd", null)
    }

    @JavascriptInterface
    fun payoutComplete() {
        handler.onCommand("payoutComplete", null)
    }

    @JavascriptInterface
    fun setNativeAdConfiguration(data: String) {
        handler.onCommand("setNativeAdConfiguration", data)
    }

    @JavascriptInterface
    fun setRecoveryPostParameters(params: String) {
        handler.onCommand("setRecoveryPostParameters", params)
    }

    @JavascriptInterface
    fun setTrampoline(trampoline: String) {
        handler.onCommand("setTrampoline", trampoline)
    }

    @JavascriptInterface
    fun startWebtraffic(webTrafficJsonString: String) {
        handler.onCommand("startWebtraffic", webTrafficJsonString)
    }
}
