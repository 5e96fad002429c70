/*
 * Forwards script calls from a WebView to one ScriptCommandReceiver under fixed command names,
 * mostly with the raw string or null; only setOrientationProperties builds a JSON payload first.
 */
package RenlaVik

import FenveTra.ScriptCommandReceiver
import FenveTra.BridgeHandler

import android.webkit.JavascriptInterface

import org.json.JSONObject

class NativeBridge constructor(onJSMessageHandler: BridgeHandler) {

    @JvmField
    val handler: ScriptCommandReceiver

    init {
        handler = onJSMessageHandler
    }

    @JavascriptInterface
    fun close() {
        handler.onCommand("close", null)
    }

    @JavascriptInterface
    fun createCalendarEvent(params: String) {
        handler.onCommand("createCalendarEvent", params)
    }

    @JavascriptInterface
    fun playVideo(url: String) {
        handler.onCommand("playVideo", url)
    }

    @JavascriptInterface
    fun storePicture(uri: String) {
        handler.onCommand("storePicture", uri)
    }

    @JavascriptInterface
    fun open(url: String) {
        handler.onCommand("open", url)
    }

    @JavascriptInterface
    fun setOrientationProperties(allowOrientationChange: Boolean, forceOrientation: String) {
        // Both values are sent as strings in one JSON object with the keys allowOrientationChange
        // and forceOrientationChange, so true and "portrait" arrive as "true" and "portrait"; the
        // second key differs from the parameter name.
        handler.onCommand("setOrientationProperties",
            mapOf(
                "allowOrientationChange" to allowOrientationChange.toString(),
                "forceOrientationChange" to forceOrientation
            ).let {
                JSONObject(it).toString()
            }
        )

    }

    @JavascriptInterface
    fun useCustomClose(useCustom: Boolean) {
        // useCustom reaches the receiver as "true" or "false".
        handler.onCommand("useCustomClose", useCustom.toString())
    }

}
