package core

/**
 * Decides what happens to URL navigations, redirects and new windows of a web view.
 */
interface NavigationHandler {
    fun urlNavigationAttempt(isMainFrame: Boolean, url: String): NavigationDecision

    fun windowOpenAttempt(url: String): String?

    fun shouldRedirectUrl(url: String, mimeType: String): NavigationDecision
}
