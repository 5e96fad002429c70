package core

/**
 * Indicates that the request should be redirected to a new destination.
 *
 * @param url The redirected to URL
 */
internal class NavigationRedirected(val url: String) : NavigationDecision("NAVIGATION_REDIRECTED")
