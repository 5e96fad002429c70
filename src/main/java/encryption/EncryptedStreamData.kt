/*
 * Pairs an encrypted input stream with optional metadata, which defaults to null.
 */
package encryption

import java.io.InputStream

data class EncryptedStreamData(val metadata: ByteArray? = null, val stream: InputStream)
