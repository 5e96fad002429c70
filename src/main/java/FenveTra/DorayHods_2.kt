package FenveTra

/**
 * Receives a command from page script by name, with its payload or null.
 */
interface DorayHods_2 {
    fun ArchmarshalRedouts(command: String, data: String?)
}
