/*
 * Checks that WebViewFactory.createWebView gives its WebView the draratix_webview id and the
 * mixed-content compatibility mode.
 */
package webview

import android.webkit.WebSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewFactoryTest {

    @Test
    fun createdWebViewIsTaggedAndAllowsMixedContent() {
        val webView = WebViewFactory.createWebView(RuntimeEnvironment.getApplication())
        assertEquals(res.R.id.draratix_webview, webView.id)
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView.settings.mixedContentMode)
    }
}
