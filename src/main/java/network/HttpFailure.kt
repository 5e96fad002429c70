package network

/**
 * Represents a failed http request.
 *
 * @property errorMessage - the error message.
 * @property statusCode - status code.
 */
internal class HttpFailure(val errorMessage: String, private val statusCode: Int): HttpResult() {

    /**
     * No range is checked here; the code is whatever the caller passed.
     */
    override fun responseCode(): Int {
        return statusCode
    }
}
