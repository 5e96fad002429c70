/*
 * Gathers OkHttp logging lines into one buffer per request or response, then prints the whole
 * block once an end line arrives. Body lines that carry no header or arrow markers are passed to
 * the subclass's decrypt, together with the most recent X-Yolo-Auth value. Nothing is buffered or
 * printed while HttpConfig logging is disabled.
 */
package ObsaRia

import AldeTra.LogPatterns

import android.text.TextUtils
import android.util.Log

import java.util.Locale

import okhttp3.logging.HttpLoggingInterceptor

abstract class DecryptingLogger : HttpLoggingInterceptor.Logger {

    private var authHeaderValue = ""
    private val buffer = StringBuffer()
    abstract fun decrypt(token: String, response: ByteArray): String

    override fun log(message: String) {
        if (!ObmeLor.HttpConfig.isLogEnabled()) return

        if (!TextUtils.isEmpty(message)) {
            val temp = message.split(": ")
            // The match ignores case and keeps the text after the last ": ", so "X-Yolo-Auth: abc"
            // stores "abc". That value stays until a later such line replaces it.
            if (message.lowercase(Locale.ROOT).contains("X-Yolo-Auth".lowercase(Locale.ROOT))) {
                authHeaderValue = temp[temp.size - 1]
            }

            if (LogPatterns.isRequestOrResponseLine(message)) {
                buffer.setLength(0)
                buffer.append("↓\n")
            }
            val str = if (message.contains(": ") || message.contains("-->") || message.contains("<--")) {
                message
            } else {
                // If decrypt throws, the raw line is logged unchanged. On success, the raw line is
                // buffered first, then the "decrypt->" result on the next line.
                try {
                    val result = decrypt(authHeaderValue, message.toByteArray())
                    buffer.append(message)
                    if (buffer.lastIndexOf("\n") != buffer.length - 1) {
                        buffer.append("\n")
                    }
                    "decrypt->$result"
                } catch (ex: Throwable) {
                    message
                }
            }
            buffer.append(str).append("\n")
            if (LogPatterns.isEndLine(message)) {
                try {
                    buffer.deleteCharAt(buffer.lastIndexOf("\n"))
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
                Log.d("DecryptingLogger", buffer.toString())
            }
        }
    }
}
