/*
 * Hands out web views for a view model identifier, preferring one preloaded by the controller and
 * building a new one from the app context otherwise. The controller must be a
 * DefaultPreloadController, since it is cast to one.
 */
package webview

import android.content.Context

import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webview.d

import preload.DefaultPreloadController
import preload.PreloadController

internal class WebViewProvider(
    private val appContext: Context,
    private val preloadController: PreloadController,
) {

    /** Takes the preloaded web view for [viewModelIdentifier] out of the controller, or creates a new one. */
    fun getPreloadedWebView(viewModelIdentifier: String, baseUrl: String?): d {
        val preloadedWebView =
            (preloadController as DefaultPreloadController)
                .run {
                    DraraTixLog.d("getPreloadedWebView for $viewModelIdentifier")
                    if (preloadedWebViews.containsKey(viewModelIdentifier)) {
                        DraraTixLog.d("Preloaded WebView found for $viewModelIdentifier")
                        (preloadedWebViews[viewModelIdentifier] as d?).also { removeInstance(viewModelIdentifier) }
                    } else {
                        null
                    }
                }
        return preloadedWebView ?: d(appContext, baseUrl)
    }
}
