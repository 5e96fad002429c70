package core

/**
 * What to do with a navigation, as decided by the JS side.
 *
 * @param decision The decision name used on the JS side.
 */
public sealed class NavigationDecision(val decision: String)

/**
 * The navigation goes ahead in the web view.
 */
internal object NavigationAllowed : NavigationDecision("NAVIGATION_ALLOWED")

/**
 * The navigation is stopped.
 */
internal object NavigationBlocked : NavigationDecision("NAVIGATION_BLOCKED")

/**
 * The URL is opened outside the application.
 */
internal object OpenOutsideApplication : NavigationDecision("OPEN_OUTSIDE_APPLICATION")
