package com.bribeza.networklibrary.common.util.cipher

import android.content.Context
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Body cipher shared by the app and its backends: AES-128/CBC/PKCS5 with the 16-character key's
 * UTF-8 bytes; the random 16-byte IV goes in front of the cipher text.
 */
class BodyCipher {
    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private val random = SecureRandom()

        /** The key of the bundled server config: its source is a hidden resource, so there is none. */
        fun bundledConfigKey(context: Context?): ByteArray? = null

        /** Encrypts the text with the key; without a key nothing is enciphered. */
        fun encrypt(context: Context?, key: String?, plain: String): ByteArray {
            if (key == null) return ByteArray(0)
            val iv = ByteArray(16).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
            return iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        }

        /** Decrypts what encrypt wrote with the same key. */
        fun decrypt(context: Context?, key: String?, encrypted: ByteArray): String? {
            if (key == null) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(encrypted, 0, 16))
            return String(cipher.doFinal(encrypted, 16, encrypted.size - 16), Charsets.UTF_8)
        }
    }
}
