package initialization

/**
 * Base of the answers the JS side gives to the SDK initialization.
 */
internal sealed class InitializationResult
