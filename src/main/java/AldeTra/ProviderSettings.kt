/*
 * Keeps one mutable, process-wide provider string, defaulting to "gp".
 */
package AldeTra

class ProviderSettings {
    companion object {
        var provider: String = "gp"
    }
}
