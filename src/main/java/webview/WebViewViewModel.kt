/*
 * Bridges a WebView host and its JavaScript layer: page, history, dialog, permission, download and
 * crash callbacks are mostly forwarded to sharedInterface, URL and download decisions go to
 * urlFilter, and lifecycle events go to lifecycleHandler. Commands arriving from JavaScript are
 * each launched as a coroutine in the injected scope, while configuration updates, dialogs,
 * downloads, permission answers and renderer crashes are applied directly to webViewContainer,
 * which is cast to d for that. On construction the instance registers itself with sharedInterface
 * and immediately pulls and applies the current WebView configuration. Permission requests wait in
 * pendingPermissionRequests until a JSON answer with the same id arrives.
 */
package webview

import urlfilter.UrlFilterResult
import urlfilter.RedirectUrlResult
import urlfilter.UrlFilter

import events.EventPublisher
import js.JSEngine
import lifecycle.LifecycleHandler

import android.net.Uri
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webview.d
import com.draratix.android.sdk.webview.k
import com.draratix.android.sdk.webview.l
import com.draratix.android.sdk.webview.m
import com.draratix.android.sdk.webview.n
import com.draratix.android.sdk.webview.o
import com.draratix.android.sdk.webview.p
import com.draratix.android.sdk.webview.q
import com.draratix.android.sdk.webview.r
import com.draratix.android.sdk.webview.s
import com.draratix.android.sdk.webview.t
import com.draratix.android.sdk.webview.u
import com.draratix.android.sdk.webview.v

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Receives the messages from the JavaScript layer and the callbacks of the `WebView`,
 * forwards them to the [SharedWebViewInterface], the [UrlFilter] and the [LifecycleHandler],
 * and applies the results to the web view container.
 */
public class WebViewViewModel constructor(
    webViewContainer: WebViewContainer?,
    viewModelIdentifier: String,
    jsEngine: JSEngine,
    @JvmField val scope: CoroutineScope,
    eventPublisher: EventPublisher,
    @JvmField val urlFilter: UrlFilter,
    @JvmField val lifecycleHandler: LifecycleHandler,
    @JvmField val sharedInterface: SharedWebViewInterface
) : WebViewEventHandler,
    UrlFilter,
    LifecycleHandler,
    CoroutineScope,
    WebViewJavascriptInterface,
    SharedWebViewInterface {

    /**
     * This property represent interface with the underlying `WebView` component.
     */
    @JvmField
    var webViewContainer: WebViewContainer? = webViewContainer

    @JvmField
    var requestCounter = 0

    /**
     * Every launch in this class runs in the injected scope's context, so cancelling that scope's
     * job also cancels any queued JavaScript commands.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Kotlin runs initializers in textual order, so this block runs before
     * pendingPermissionRequests and fileChooserCallback below are set. Code reached from these
     * calls must not touch those fields.
     */
    init {
        // Register this instance with the shared interface and apply its initial configuration.
        attachNativeObject(this)
        // webViewContainer is already assigned here because it is declared above. If the
        // configuration string fails to parse, construction still succeeds and only a log line is
        // written.
        updateWebViewConfiguration(getWebViewConfiguration())
    }

    /**
     * Maps a permission id to the WebView request awaiting an answer. permissionResponse removes
     * the entry it answers, so each id is settled at most once.
     */
    @JvmField
    val pendingPermissionRequests = LinkedHashMap<Int, PermissionRequest>()

    // The coroutine bodies of the JavaScript commands are precompiled suspend lambdas.
    override fun removeJavascriptInterface() {
        // Each command returns before its coroutine body runs, so callers get no result or failure
        // back. Any error surfaces in the scope instead.
        launch(block = q(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun setCatalogFramePost(data: String) {
        launch(block = u(this, data, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun imageCaptured(url: String) {
        launch(block = l(this, url, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun updateWebViewConfiguration(data: String) {
        // A missing key or an unconvertible value makes org.json throw. The catch turns that into
        // null, so one bad field discards the whole update.
        val webViewConfig: WebViewConfigurationUpdate? = try {
            val configJson = JSONObject(data)

            // The colour is built by plain string joining, for example alpha "FF" and
            // backgroundColor "336699" give "FF336699".
            WebViewConfigurationUpdate(
                configJson.getBoolean("isWebViewScrollable"),
                configJson.getBoolean("isWebViewScrollBounceEnabled"),
                configJson.getBoolean("allowsPinchGesture"),
                configJson.getBoolean("allowsLinkPreview"),
                configJson.getBoolean("javaScriptEnabled"),
                configJson.getBoolean("domStorageEnabled"),
                configJson.getBoolean("loadWithOverviewMode"),
                configJson.getBoolean("useWideViewPort"),
                configJson.getBoolean("displayZoomControls"),
                configJson.getBoolean("builtInZoomControls"),
                configJson.getBoolean("supportsMultipleWindows"),
                configJson.getString("alpha") + configJson.getString("backgroundColor"),
                configJson.getString("customUserAgent"),
                configJson.getBoolean("playbackRequiresUserAction")
            )
        } catch (e: Exception) {
            DraraTixLog.e("Exception parsing config ${e.localizedMessage}")
            null
        }

        // On failure the container keeps its previous configuration.
        if (webViewConfig != null) {
            // With no container attached, a successfully parsed update is dropped without any log.
            webViewContainer?.let { container ->
                val containerView = container as d
                containerView.f = WebViewConfiguration(
                    webViewConfig.isWebViewScrollable,
                    webViewConfig.isWebViewScrollBounceEnabled,
                    webViewConfig.allowsPinchGesture,
                    webViewConfig.allowsLinkPreview,
                    webViewConfig.javaScriptEnabled,
                    webViewConfig.domStorageEnabled,
                    webViewConfig.loadWithOverviewMode,
                    webViewConfig.supportsMultipleWindows,
                    webViewConfig.useWideViewPort,
                    webViewConfig.displayZoomControls,
                    webViewConfig.builtInZoomControls,
                    webViewConfig.backgroundColor,
                    webViewConfig.customUserAgent,
                    webViewConfig.playbackRequiresUserAction
                )
                containerView.e()
            }
        } else {
            DraraTixLog.d("Error parsing webview configuration update event")
        }
    }

    override fun postUrl(url: String, postParams: String) {
        launch(block = p(this, url, postParams, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun runScript(script: String) {
        launch(block = s(this, script, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun navigateBack() {
        launch(block = m(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun navigateForward() {
        launch(block = n(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun setUrl(url: String) {
        launch(block = v(this, url, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun resumeJSExecution() {
        launch(block = r(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun pauseJSExecution() {
        launch(block = o(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun setAdHtml(data: String) {
        launch(block = t(this, data, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun resolveUrl(url: String): String? {
        return urlFilter.resolveUrl(url)
    }

    override fun onPageFinished(url: String) {
        sharedInterface.onPageFinished(url)
    }

    override fun attachNativeObject(nativeObject: Any) {
        sharedInterface.attachNativeObject(nativeObject)
    }

    override fun onReceivedError(description: String, errorCode: String, url: String) {
        sharedInterface.onReceivedError(description, errorCode, url)
    }

    /**
     * Holds the page's callback for the chooser opened most recently. Only one is kept at a time.
     */
    @JvmField
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        DraraTixLog.d("onShowFileChooser")
        // Completing the earlier callback with null ends that chooser, so the page is not left
        // waiting forever when a new chooser replaces it.
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = filePathCallback

        // The callback stays stored after this returns, to be completed later with the chosen
        // files or null.
        return showFileChooser(fileChooserParams)
    }

    override fun onJSDialog(
        isConfirmation: Boolean,
        url: String,
        message: String,
        jsResult: JsResult
    ): Boolean {
        // Unlike most forwards here, the shared interface's answer decides whether the container
        // gets involved at all.
        val wasHandled = sharedInterface.onJSDialog(isConfirmation, url, message, jsResult)
        return if (wasHandled) {
            // Hands the confirmation flag, the message and the JsResult to the container.
            webViewContainer?.let { (it as d).a(isConfirmation, message, jsResult) }
            true
        } else {
            // Settle the dialog so the page does not keep waiting on it.
            if (isConfirmation) jsResult.cancel() else jsResult.confirm()
            // Both branches return true, so every dialog counts as dealt with by this class. When
            // it is not handled, a confirm resolves as cancelled and an alert as accepted.
            true
        }
    }

    override fun showFileChooser(fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        return sharedInterface.showFileChooser(fileChooserParams)
    }

    override fun filterDownload(
        url: String,
        mimeType: String
    ): UrlFilterResult? {
        return urlFilter.filterDownload(url, mimeType)
    }

    override fun filterUrl(isMainFrame: Boolean, url: String): UrlFilterResult? {
        return urlFilter.filterUrl(isMainFrame, url)
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        DraraTixLog.d("onDownloadStart $url with type $mimetype")
        // Only a redirect result acts. Any other result, including null, lets the download pass
        // with no further action.
        when (val callbackEventHandler = filterDownload(url, mimetype)) {
            is RedirectUrlResult -> {
                val urlString = callbackEventHandler.url
                // The redirect target is handed to the container together with a null second
                // argument.
                webViewContainer?.let { (it as d).b(urlString, null) }
            }
        }
    }

    override fun onHistoryChanged(
        canNavigateBack: Boolean,
        canNavigateForward: Boolean,
        currentIndex: Int,
        currentUrl: String?,
        currentHost: String?,
        currentTitle: String?,
        history: ArrayList<*>
    ) {
        sharedInterface.onHistoryChanged(
            canNavigateBack,
            canNavigateForward,
            currentIndex,
            currentUrl,
            currentHost,
            currentTitle,
            history
        )
    }

    override fun isLoaded(): Boolean {
        return sharedInterface.isLoaded()
    }

    override fun onPermissionRequest(request: PermissionRequest, permissionId: Int) {
        sharedInterface.onPermissionRequest(request, permissionId)
    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {
        sharedInterface.onScaleChanged(oldScale, newScale)
    }

    override fun shouldInterceptRequest(
        url: String,
        requestMethod: String?,
        isMainFrame: Boolean
    ): WebResourceResponse? {
        return sharedInterface.shouldInterceptRequest(url, requestMethod, isMainFrame)
    }

    override fun onRenderProcessGone(): Boolean {
        DraraTixLog.e("onRenderProcessGone - The webview has reported a crash")
        // The shared interface decides whether the crash is recovered. Its answer is also what
        // this method returns.
        val crashHandled = sharedInterface.onRenderProcessGone()
        webViewContainer?.let { wrappedWebView ->
            val containerView = wrappedWebView as d
            DraraTixLog.d("Removing webview {${containerView.a.hashCode()}")
            // The dead view is detached whether or not recovery follows.
            containerView.removeAllViews()
            if (crashHandled) {
                // Replace the crashed WebView with a fresh instance wired to this view model.
                val context = containerView.context
                // The replacement view is built from the container's own context and takes the
                // crashed view's place in field a.
                containerView.a = WebViewFactory.createWebView(context)
                containerView.e()
                val viewModel = containerView.b
                // If the container has no b, the new WebView gets no client, chrome client or
                // download listener.
                if (viewModel != null) {
                    containerView.a.setWebViewClient(SharedWebViewClient(viewModel))
                    containerView.a.setWebChromeClient(SharedWebChromeClient(viewModel, 0))
                    containerView.a.setDownloadListener(viewModel)
                }
                containerView.a(containerView.a)
            }
        }
        return crashHandled
    }

    /**
     * State is kept only in sharedInterface. This property just reads and writes through to it.
     */
    override var webViewState: String
        get() = sharedInterface.webViewState
        set(value) {
            sharedInterface.webViewState = value
        }

    override fun permissionResponse(data: String) {
        // Parsing runs outside the try below. A malformed payload therefore throws to the caller
        // and leaves the matching request pending. Expected shape: permissionId plus a permissions
        // array of objects, each with a permission string and a granted flag.
        val jsonResponse = JSONObject(data)
        val permissionId = jsonResponse.getInt("permissionId")
        val permissionsArray = jsonResponse.getJSONArray("permissions")

        val permissions = HashMap<String, Boolean>()

        for (i in 0 until permissionsArray.length()) {
            val permission = permissionsArray.getJSONObject(i)
            val privacyUrl = permission.getString("permission")
            val response = permission.getBoolean("granted")
            // If the same permission name appears twice, the later entry overwrites the earlier
            // one.
            permissions[privacyUrl] = response
        }

        // If no request is pending for this id, the result is null and the safe calls below do
        // nothing.
        val permissionRequest = pendingPermissionRequests.remove(permissionId)

        try {
            // For example, {CAMERA=true, MIC=false} grants only CAMERA. An empty array, or one
            // where every entry is false, denies the whole request.
            val grantedPermissions = permissions.filterValues { it }.keys.map { it }

            if (grantedPermissions.isNotEmpty()) {
                permissionRequest?.grant(grantedPermissions.toTypedArray())
            } else {
                permissionRequest?.deny()
            }
        } catch (e: Exception) {
            DraraTixLog.e("Exception while adjusting permissions: ${e.localizedMessage}")
        } catch (error: Error) {
            DraraTixLog.e("Error while adjusting permissions: ${error.localizedMessage}")
        }
    }

    override val isReady: Boolean
        get() = sharedInterface.isReady

    override fun addJavascriptInterface() {
        launch(block = k(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onMethodCall(methodName: String, params: String?) {
        sharedInterface.onMethodCall(methodName, params)
    }

    override fun getWebViewConfiguration(): String = sharedInterface.getWebViewConfiguration()

    /**
     * Lifecycle events bypass sharedInterface and go only to the lifecycle handler.
     */
    override fun onLifecycleEvent(event: String) {
        lifecycleHandler.onLifecycleEvent(event)
    }

    override fun onPageStarted(url: String) {
        sharedInterface.onPageStarted(url)
    }

    /**
     * Only forwards to sharedInterface. The scope, the container reference, the stored file
     * chooser callback and pending permission requests are left untouched here.
     */
    override fun release() {
        sharedInterface.release()
    }
}
