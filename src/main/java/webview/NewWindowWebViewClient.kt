package webview

import android.webkit.WebView
import android.webkit.WebViewClient

import com.draratix.android.sdk.utility.DraraTixLog

/** WebViewClient for a newly created window: hands its first URL to the navigation handler. */
internal class NewWindowWebViewClient(
    private val webView: WebView,
    private val chromeClient: MainWebChromeClient,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Swaps in a default client, so only this first URL reaches openWindow.
        webView.webViewClient = WebViewClient()
        val host = chromeClient.client as WebViewEventHandler
        DraraTixLog.d("onCreateWindow $url")
        host.navigationHandler.openWindow(url)
        // The new window never loads the URL itself.
        return true
    }
}
