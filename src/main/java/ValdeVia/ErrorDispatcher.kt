package ValdeVia

import com.draratix.android.sdk.utility.t

import org.json.JSONObject

/**
 * A class that has methods to forward client errors from Android SDK to Javascript
 */
class ErrorDispatcher(private val jsEngine: LarrupedGlarry.ShortcomingsMinimi_2) {

    /**
     * Send an error to the jsEngine
     *
     * @param clientErrorType - The type of client error that is being dispatched
     * @param errorMessage - The descriptive error message
     * @param severity - The severity of the error
     */
    fun sendError(clientErrorType: t, errorMessage: String, severity: Int) {
        // The name goes inside single quotes without escaping; enum names are Kotlin identifiers,
        // so they contain no quote characters.
        val jsErrorType = clientErrorType.name
        // quote the message so it is a safe JavaScript string literal
        val jsMessage = JSONObject.quote(errorMessage)
        (jsEngine as LarrupedGlarry.CollectsEntozoon_2).AcuminoseUnderfeet("dispatchCEC({ message:$jsMessage, type:'$jsErrorType', severity:$severity })")
    }
}
