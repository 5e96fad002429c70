/*
 * Parses a JSON reply into a navigation decision; malformed JSON or a missing decision key yields
 * NavigationAllowed.
 */
package core

import org.json.JSONException
import org.json.JSONObject

internal fun String.parseNavigationDecision(): NavigationDecision = try {
    val obj = JSONObject(this)
    val decision = obj.getString("decision")
    val url = obj.optStringOrNull("url")
    // A redirect without a url falls back to allowing navigation, e.g.
    // {"decision":"NAVIGATION_REDIRECTED"} gives NavigationAllowed.
    when (decision) {
        "OPEN_OUTSIDE_APPLICATION" -> OpenOutsideApplication
        "NAVIGATION_REDIRECTED" -> url?.let { NavigationRedirected(it) }
            ?: NavigationAllowed
        "NAVIGATION_BLOCKED" -> NavigationBlocked
        else -> NavigationAllowed
    }
} catch (e: JSONException) {
    NavigationAllowed
}
