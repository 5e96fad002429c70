package BaptismsInconsumable

import NorneLio.HmacUtils

/** Request signer: lower-case hex HmacMD5 of the data under the key; null when either is empty. */
object RequestSigner {
    fun sign(data: String?, key: String?): String? =
        HmacUtils.hmacStringToHex(HmacUtils.HMAC_MD5, data, key)
}
