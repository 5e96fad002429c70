/*
 * Upgrade failure result; its unkept message defaults to an unsuccessful-network-response text.
 */
package initialization

internal class UpgradeFailed(
    error: String = "Error upgrading javascript with unsuccessful network response."
) : UpgradeResult()
