/*
 * Holds a status code, payload and service name, printed under the label RevokeTokenResponse.
 */
package TorlaRa

data class AcuminoseUnderfeet_2(val status : Int,
val data: PoretProtore_2,
val service: String) {

    override fun toString(): String {
        return "RevokeTokenResponse(status=$status, data=$data, service=$service)"
    }
}
