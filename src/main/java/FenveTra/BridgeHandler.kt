package FenveTra

/**
 * The handler that the JS bridges (RenlaVik) are built with.
 */
interface BridgeHandler : ScriptCommandReceiver
