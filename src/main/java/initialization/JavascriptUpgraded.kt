/*
 * Upgrade result holding the downloaded core.js source as a string.
 */
package initialization

internal class JavascriptUpgraded(val newCoreJS: String) : UpgradeResult()
