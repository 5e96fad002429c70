package FenveTra

/**
 * Receives a command from page script by name, with its payload or null.
 */
interface ScriptCommandReceiver {
    fun onCommand(command: String, data: String?)
}
