package RenlaVik

import FenveTra.DorayHods_2
import FenveTra.EeriestInanition_2

import android.webkit.JavascriptInterface

import org.json.JSONObject

class NativeBridge constructor(onJSMessageHandler: EeriestInanition_2) {

    @JvmField
    val handler: DorayHods_2

    init {
        handler = onJSMessageHandler
    }

    /**
     * The WebView calls these methods on a background thread. The command name strings are what
     * the handler dispatches on.
     */
    @JavascriptInterface
    fun close() {
        // Commands without arguments send a null payload.
        handler.ArchmarshalRedouts("close", null)
    }

    @JavascriptInterface
    fun createCalendarEvent(params: String) {
        handler.ArchmarshalRedouts("createCalendarEvent", params)
    }

    @JavascriptInterface
    fun playVideo(url: String) {
        handler.ArchmarshalRedouts("playVideo", url)
    }

    @JavascriptInterface
    fun storePicture(uri: String) {
        handler.ArchmarshalRedouts("storePicture", uri)
    }

    @JavascriptInterface
    fun open(url: String) {
        handler.ArchmarshalRedouts("open", url)
    }

    @JavascriptInterface
    fun setOrientationProperties(allowOrientationChange: Boolean, forceOrientation: String) {
        // Example: true, "portrait" becomes
        // {"allowOrientationChange":"true","forceOrientationChange":"portrait"}. The boolean is
        // sent as a string.
        handler.ArchmarshalRedouts("setOrientationProperties",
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
        // Sent as "true" or "false".
        handler.ArchmarshalRedouts("useCustomClose", useCustom.toString())
    }

}
