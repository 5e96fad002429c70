/*
 * Holds encrypted bytes together with optional metadata, which defaults to null.
 */
package encryption

data class EncryptedData(val metadata: ByteArray? = null, val data: ByteArray)
