/*
 * Groups OkHttp log lines into one buffer, cleared at each request or response start line as
 * judged by LogPatterns. When an end line arrives, it writes the buffer as a single debug entry
 * with its final newline removed. Lines that arrive before any start line are kept as well.
 */
package ObsaRia

import AldeTra.LogPatterns

import android.text.TextUtils
import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

class PlainBufferLogger : HttpLoggingInterceptor.Logger {
    private val buffer = StringBuffer()

    override fun log(message: String) {
        if (!TextUtils.isEmpty(message)) {
            if (LogPatterns.isRequestOrResponseLine(message)) {
                buffer.setLength(0)
                buffer.append("↓\n")
            }
            buffer.append(message).append("\n")
            if (LogPatterns.isEndLine(message)) {
                try {
                    buffer.deleteCharAt(buffer.lastIndexOf("\n"))
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
                Log.d("PlainBufferLogger", buffer.toString())
            }
        }
    }
}
