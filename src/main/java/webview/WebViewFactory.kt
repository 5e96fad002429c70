/*
 * Builds a bare WebView with a fixed resource id and lenient cookie and content rules; clients are
 * attached elsewhere.
 */
package webview

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import res.R

internal object WebViewFactory {
    fun createWebView(context: Context): WebView {
        val webView = WebView(context)
        webView.id = R.id.draratix_webview

        // Lets a secure page load some insecure content instead of blocking all of it.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        CookieManager
            .getInstance()
            .setAcceptThirdPartyCookies(webView, true)

        return webView
    }
}
