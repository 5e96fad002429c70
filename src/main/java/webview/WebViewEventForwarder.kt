/*
 * Adapts WebView callbacks to an EventPublisher: each callback becomes a command name plus a
 * parameter map (or null) passed to publishEvent. Callbacks that must answer the WebView turn
 * publishEvent's return value into a Boolean or String, either by a hard cast, a safe cast
 * defaulting to false, or string parsing. The only state is the publisher, and a few methods use
 * its other entry points instead of publishEvent.
 */
package webview

import events.EventPublisher
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import com.draratix.android.sdk.utility.DraraTixLog

class WebViewEventForwarder(
    val eventPublisher: EventPublisher,
) : WebViewCallback {

    override fun onJSMessage(
        methodName: String,
        body: String?,
    ) {
        DraraTixLog.d("onJSMessage($methodName, $body")
        eventPublisher.publishEvent(
            command = "onJSMessage",
            params = mapOf("name" to methodName, "body" to body),
        )
    }

    // Only reports the request; it is never intercepted.
    override fun shouldInterceptRequest(
        url: String,
        scheme: String?,
        isMainFrame: Boolean,
    ): WebResourceResponse? {
        eventPublisher.publishEvent(
            command = "shouldInterceptRequest",
            params = mapOf("url" to url, "isMainFrame" to isMainFrame, "scheme" to scheme),
        )
        // Returning null lets the WebView load the resource as it normally would.
        return null
    }

    override fun onWebViewSizeChange(
        width: Float,
        height: Float,
    ) {
        eventPublisher.publishEvent(
            command = "webViewSizeChange",
            params = mapOf("height" to height, "width" to width),
        )
    }

    override fun onPermissionRequest(
        request: PermissionRequest,
        permissionId: Int,
    ) {
        // Only the requested resource strings and the id are sent; the PermissionRequest object
        // itself is not published.
        eventPublisher.publishEvent(
            command = "permissionRequest",
            params = mapOf("permissions" to request.resources, "permissionId" to permissionId),
        )
    }

    /**
     * jsResult is not forwarded, so the receiver sees only url, message and showCancel.
     */
    override fun javaScriptAlertAttempt(
        showCancel: Boolean,
        url: String,
        message: String,
        jsResult: JsResult,
    ): Boolean =
        eventPublisher.publishEvent(
            command = "javaScriptAlertAttempt",
            params = mapOf("url" to url, "message" to message, "showCancel" to showCancel),
        ) as Boolean

    /**
     * The safe cast with the elvis fallback turns a null or non-Boolean result into false.
     */
    override fun shouldLoadAboutBlank() =
        eventPublisher.publishEvent(
            command = "shouldLoadAboutBlank",
            params = null,
        ) as? Boolean ?: false

    override fun setNativeObject(nativeObject: Any) {
        // Uses the publisher's registration entry point directly, with no command event.
        eventPublisher.registerNativeObject(nativeObject)
    }

    override fun forwardValue(value: String) {
        eventPublisher.publishValue(value)
    }

    override fun onHistoryChanged(
        canNavigateBack: Boolean,
        canNavigateForward: Boolean,
        currentIndex: Int,
        currentUrl: String?,
        currentHost: String?,
        currentTitle: String?,
        history: ArrayList<String>,
    ) {
        // The history list is published as an array, and the nullable URL, host and title may be
        // null in the map.
        eventPublisher.publishEvent(
            command = "onHistoryChanged",
            params = mapOf(
                "canNavigateBack" to canNavigateBack,
                "canNavigateForward" to canNavigateForward,
                "currentIndex" to currentIndex,
                "currentUrl" to currentUrl,
                "currentHost" to currentHost,
                "currentTitle" to currentTitle,
                "history" to history.toTypedArray(),
            ),
        )
    }

    /**
     * As with the alert callback, a null or non-Boolean result throws.
     */
    override fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams) =
        eventPublisher.publishEvent(
            command = "openFileChooser",
            params = mapOf("acceptTypes" to fileChooserParams.acceptTypes),
        ) as Boolean

    /**
     * Throws if the publisher returns null or a non-String value.
     */
    override fun getWebViewConfigurationString(): String =
        eventPublisher.publishEvent(
            command = "getWebViewConfigurationString",
            params = null,
        ) as String

    override fun onPageFinished(url: String) {
        eventPublisher.publishEvent(
            command = "onPageFinished",
            params = mapOf("url" to url),
        )
    }

    override fun onReceivedError(
        description: String,
        errorCode: String,
        url: String,
    ) {
        // The description is published under the key "errorMessage", not "description".
        eventPublisher.publishEvent(
            command = "onReceivedError",
            params = mapOf("errorMessage" to description, "errorCode" to errorCode, "url" to url),
        )
    }

    /**
     * Any result is stringified and parsed: only a value whose text is "true" in any letter case
     * yields true, so "TRUE" gives true while null, which becomes "null", gives false.
     */
    override fun onWebViewCrash() =
        eventPublisher.publishEvent(
            command = "onWebViewCrash",
            params = null,
        ).toString().toBoolean()

    /**
     * Answered by the publisher's identifier directly; no event is published.
     */
    override fun getWebViewIdentifier(): String = eventPublisher.getIdentifier()

    override fun onLoadData() {
        eventPublisher.publishEvent(
            command = "onLoadData",
            params = null,
        )
    }

    /**
     * Same fallback as shouldLoadAboutBlank: anything but a Boolean means false.
     */
    override fun shouldTakeFocus() =
        eventPublisher.publishEvent(
            command = "shouldTakeFocus",
            params = null,
        ) as? Boolean ?: false

    override fun onPageStarted(url: String) {
        eventPublisher.publishEvent(
            command = "onPageStarted",
            params = mapOf("url" to url),
        )
    }
}
