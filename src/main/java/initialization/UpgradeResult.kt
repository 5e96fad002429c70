package initialization

/**
 * Base of the core script upgrade results; an update request is also an initialization answer.
 */
internal sealed class UpgradeResult : InitializationResult()
