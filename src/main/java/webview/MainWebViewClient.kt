/*
 * Turns WebView callbacks into calls on the listener, which every method casts to
 * WebViewEventHandler, so the listener passed in must be one. Page start and finish go to its page
 * listener, each followed by a full history snapshot. Both error callbacks reach reportError as
 * description, code string and failing URL. Link clicks are decided by the navigation handler,
 * resource requests are offered to interceptRequest, and a lost renderer goes to
 * handleRenderProcessGone.
 */
package webview

import navigation.NavigationAllowed
import navigation.NavigationBlocked
import navigation.NavigationHandled
import navigation.NavigationRedirect

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webview.d

import java.net.MalformedURLException
import java.net.URL

/** WebViewClient that forwards page, navigation and error events to a [WebViewEventListener]. */
internal class MainWebViewClient (private val client: WebViewEventListener) : WebViewClient() {
    /**
     * Sends the whole back-forward list in index order with the current index and URL; for three
     * entries with the middle one shown, urls holds all three and currentIndex is 1.
     */
    private fun reportHistory(view: WebView) {
        val historyList = view.copyBackForwardList()
        val urls: MutableList<String> = mutableListOf()
        for (i in 0 until historyList.size) {
            urls.add(historyList.getItemAtIndex(i).url)
        }
        // Falls back to the full URL when it cannot be parsed.
        val base = try { URL(view.url).host } catch (e: MalformedURLException) { view.url }
        (client as WebViewEventHandler).pageListener.historyChanged(
            view.canGoBack(),
            view.canGoForward(),
            historyList.currentIndex,
            historyList.currentItem?.url,
            base,
            view.title,
            urls
        )
    }

    override fun onPageFinished(view: WebView, url: String) {
        (client as WebViewEventHandler).pageListener.run {
            pageFinished(url)
            // History is reported after the page event, so listeners get the event first and the
            // snapshot second.
            reportHistory(view)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        (client as WebViewEventHandler).pageListener.run {
            pageStarted(url)
            reportHistory(view)
        }
    }

    /**
     * Legacy callback; the integer code is turned into a string so both error paths report the
     * same form.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        (client as WebViewEventHandler).reportError(
            error = description,
            errorCode = errorCode.toString(),
            url = failingUrl
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val messageUrl = request.url.toString()
        val isMainFrame = request.isForMainFrame
        // Only an allowed navigation is loaded by the WebView itself.
        return when (val result = (client as WebViewEventHandler).navigationHandler.checkNavigation(isMainFrame, messageUrl)) {
            is NavigationRedirect -> {
                (client.hostWebView as d?)?.b(result.url, null)
                // Returning true stops the WebView loading the original URL; the b call is skipped
                // when hostWebView is null, yet the original load is still cancelled.
                true
            }
            NavigationHandled, NavigationBlocked -> true
            NavigationAllowed -> false
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Only the page's own failure is reported, as the legacy overload above is called for;
        // a failed image or script is not a page error.
        if (!request.isForMainFrame) return
        val errorDescription = error.description.toString()
        val errorCode = error.errorCode.toString()
        // The failing request's URL, not the view's current one.
        val failingUrl = request.url.toString()
        (client as WebViewEventHandler).reportError(
            error = errorDescription,
            errorCode = errorCode,
            url = failingUrl
        )
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        DraraTixLog.d("onRenderProcessGone for ${view?.hashCode()}")
        (client as WebViewEventHandler).handleRenderProcessGone()
        // Returning true tells the system the lost renderer is handled, so the app process is not
        // killed; this WebView cannot be used again afterwards.
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val url = request.url.toString()
        val scheme = request.url.scheme
        val isMainFrame = request.isForMainFrame
        // A null result lets the WebView fetch the resource itself, while a non-null response is
        // served in its place.
        return (client as WebViewEventHandler).interceptRequest(
            url,
            scheme,
            isMainFrame
        )
    }
}
