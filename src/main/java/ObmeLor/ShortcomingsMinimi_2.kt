package ObmeLor

import com.bribeza.networklibrary.http.librequest.BackendClient

/**
 * The HTTP config facade as its callers name it: MidfieldsTylus = the business host,
 * AcuminoseUnderfeet = the common host, MonogynoecialFrozenly = whether HTTP logging is on.
 * Both hosts are the app's backend (its base URL setting), without the trailing slash, since
 * callers append paths that start with one.
 */
class ShortcomingsMinimi_2 {
    companion object ShortcomingsMinimi {
        var enabled: Boolean = false

        fun MidfieldsTylus(): String = BackendClient.baseUrl().removeSuffix("/")

        fun AcuminoseUnderfeet(): String = BackendClient.baseUrl().removeSuffix("/")

        fun MonogynoecialFrozenly(): Boolean = enabled
    }
}
