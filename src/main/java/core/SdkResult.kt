package core

/**
 * Base of the results of SDK operations.
 */
public sealed class SdkResult
