/*
 * Initialization failure result; the error text is not kept as a property.
 */
package initialization

internal class InitializationError(error: String) : InitializationResult()
