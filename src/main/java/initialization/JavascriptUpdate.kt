/*
 * Upgrade result giving the core.js URL and timeout for an update.
 */
package initialization

internal class JavascriptUpdate(
    val coreJSURL: String,
    val timeout: Int
) : UpgradeResult()
