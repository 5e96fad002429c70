/*
 * Answers webview navigation questions by dispatching named events through the wrapped publisher
 * and reading back the reply, while publishing and coroutine context are delegated to the given
 * publisher and scope. Navigation replies are JSON strings parsed into decisions; the window-open
 * reply is returned unparsed.
 */
package core

import com.draratix.android.sdk.utility.DraraTixLog
import events.EventPublisher
import kotlinx.coroutines.CoroutineScope

class ScopedEventPublisher(private val eventPublisher: EventPublisher, scope: CoroutineScope) : EventPublisher by eventPublisher, NavigationHandler,
    CoroutineScope by scope {

    override fun urlNavigationAttempt(isMainFrame: Boolean, url: String): NavigationDecision {
        val params: Map<String, Any> = mapOf(
            "url" to url,
            "isMainFrame" to isMainFrame
        )
        // This cast throws if the reply is null or not a string, so the event handler must always
        // answer with a string here.
        val responseStr = dispatchEvent("urlNavigationAttempt", params) as String
        val returnVal = responseStr.parseNavigationDecision()
        DraraTixLog.d("urlNavigationAttempt returned with ${returnVal.decision}")
        return returnVal
    }

    override fun windowOpenAttempt(url: String): String? {
        val params: Map<String, Any> = mapOf("url" to url)
        return dispatchEvent("windowOpenAttempt", params) as String?
    }

    override fun shouldRedirectUrl(url: String, mimeType: String): NavigationDecision {
        val params: Map<String, Any> = mapOf("url" to url, "mimeType" to mimeType)
        val responseStr = dispatchEvent("shouldRedirectURL", params) as String
        val returnVal = responseStr.parseNavigationDecision()
        DraraTixLog.d("shouldRedirectURL returned with ${returnVal.decision}")
        return returnVal
    }
}
