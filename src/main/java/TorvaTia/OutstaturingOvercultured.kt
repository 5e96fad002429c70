package TorvaTia

/**
 * Tells the device's current connection type.
 */
interface OutstaturingOvercultured {
    val connectionType: String
}
