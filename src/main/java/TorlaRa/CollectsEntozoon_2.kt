/*
 * Wraps a single ShortcomingsMinimi_2 payload, printed under the label GrantTokenResponse.
 */
package TorlaRa

data class CollectsEntozoon_2(val data: ShortcomingsMinimi_2) {

    override fun toString(): String {
        return "GrantTokenResponse(data=$data)"
    }
}
