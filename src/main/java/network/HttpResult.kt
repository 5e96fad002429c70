package network

/**
 * Base of the results of HTTP requests.
 */
internal sealed class HttpResult {
    abstract fun responseCode(): Int
}
