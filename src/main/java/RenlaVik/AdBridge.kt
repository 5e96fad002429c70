package RenlaVik

import FenveTra.DorayHods_2
import FenveTra.EeriestInanition_2

import android.webkit.JavascriptInterface

/**
 * Every method is callable from page script. Each one forwards its own name as the command, so
 * renaming one breaks the handler's dispatch.
 */
class AdBridge constructor(onJSMessageHandler: EeriestInanition_2) {

    @JvmField
    val handler: DorayHods_2

    init {
        handler = onJSMessageHandler
    }

    /**
     * The WebView invokes these methods on a background thread, not the UI thread.
     */
    @JavascriptInterface
    fun abort(context: String) {
        handler.ArchmarshalRedouts("abort", context)
    }

    @JavascriptInterface
    fun adDidComplete() {
        // Events without data pass a null payload.
        handler.ArchmarshalRedouts("adDidComplete", null)
    }

    @JavascriptInterface
    fun audioEvent(event: String) {
        handler.ArchmarshalRedouts("audioEvent", event)
    }

    @JavascriptInterface
    fun endOMSession() {
        handler.ArchmarshalRedouts("endOMSession", null)
    }

    @JavascriptInterface
    fun pageReady() {
        handler.ArchmarshalRedouts("pageReady", null)
    }

    @JavascriptInterface
    fun presentDialog(presentDialogJsonString: String) {
        // The JSON string is forwarded unparsed, so the handler must parse and validate it.
        handler.ArchmarshalRedouts("presentDialog", presentDialogJsonString)
    }

    @JavascriptInterface
    fun setClosable(closable: Boolean) {
        // The boolean reaches the handler as the string "true" or "false".
        handler.ArchmarshalRedouts("setClosable", closable.toString())
    }

    @JavascriptInterface
    fun startOMSession(sessionData: String) {
        handler.ArchmarshalRedouts("startOMSession", sessionData)
    }

    @JavascriptInterface
    fun closeAd() {
        handler.ArchmarshalRedouts("closeAd", null)
    }

    @JavascriptInterface
    fun payoutComplete() {
        handler.ArchmarshalRedouts("payoutComplete", null)
    }

    @JavascriptInterface
    fun setNativeAdConfiguration(data: String) {
        handler.ArchmarshalRedouts("setNativeAdConfiguration", data)
    }

    @JavascriptInterface
    fun setRecoveryPostParameters(params: String) {
        handler.ArchmarshalRedouts("setRecoveryPostParameters", params)
    }

    @JavascriptInterface
    fun setTrampoline(trampoline: String) {
        handler.ArchmarshalRedouts("setTrampoline", trampoline)
    }

    @JavascriptInterface
    fun startWebtraffic(webTrafficJsonString: String) {
        handler.ArchmarshalRedouts("startWebtraffic", webTrafficJsonString)
    }
}
