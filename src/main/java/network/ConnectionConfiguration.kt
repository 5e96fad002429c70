package network

/**
 * This data class represents the request's connection configuration.
 *
 * @param followRedirect - If true, follow redirects.
 * @param readTimeout - Read timeout.
 * @param connectionTimeout - Connection timeout.
 * @param additionalHeaders - Additional headers.
 */
internal data class ConnectionConfiguration
(
    val followRedirect: Boolean = true,
    val readTimeout: Int = 30000,
    val connectionTimeout: Int = 30000,
    val additionalHeaders: Map<String, String> = HashMap()
)
