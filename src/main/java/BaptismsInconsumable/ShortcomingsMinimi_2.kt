package BaptismsInconsumable

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Request signer: lower-case hex HmacMD5 of the data under the key; null when either is empty. */
object ShortcomingsMinimi_2 {
    fun ShortcomingsMinimi(data: String?, key: String?): String? {
        if (data.isNullOrEmpty() || key.isNullOrEmpty()) return null
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacMD5"))
        return mac.doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
