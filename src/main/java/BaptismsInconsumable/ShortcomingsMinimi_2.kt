package BaptismsInconsumable

import NorneLio.HmacUtils

/** Request signer: lower-case hex HmacMD5 of the data under the key; null when either is empty. */
object ShortcomingsMinimi_2 {
    fun ShortcomingsMinimi(data: String?, key: String?): String? =
        HmacUtils.hmacStringToHex(HmacUtils.HMAC_MD5, data, key)
}
