package ObmeLor

import com.bribeza.networklibrary.http.librequest.BackendClient

/**
 * The HTTP config facade: businessHost = the business host, commonHost = the common host,
 * isLogEnabled = whether HTTP logging is on.
 * Both hosts are the app's backend (its base URL setting), without the trailing slash, since
 * callers append paths that start with one.
 */
class HttpConfig {
    companion object {
        var enabled: Boolean = false

        fun businessHost(): String = BackendClient.baseUrl().removeSuffix("/")

        fun commonHost(): String = BackendClient.baseUrl().removeSuffix("/")

        fun isLogEnabled(): Boolean = enabled
    }
}
