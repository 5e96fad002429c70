package network

/**
 * Represents a successful http request.
 *
 * @property statusCode - status code.
 * @property body - response body.
 * @property headers - headers.
 */
internal class HttpSuccess(
    private val statusCode: Int,
    val body: Any?,
    val headers: Map<*, *>
) : HttpResult() {

    /**
     * No range is checked here; the code is whatever the caller passed.
     */
    override fun responseCode(): Int {
        return statusCode
    }
}
