package core

/**
 * Base of the advertising id lookup results.
 */
internal sealed class AdvertisingResult
