package ObsaRia

import AldeTra.CollectsEntozoon_2

import android.text.TextUtils
import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Collects each non-empty log line into one buffer, without decrypting anything.
 */
class PlainBufferLogger : HttpLoggingInterceptor.Logger {
    private val buffer = StringBuffer()

    override fun log(message: String) {
        if (!TextUtils.isEmpty(message)) {
            // A matching line clears the buffer and starts it with an arrow marker.
            if (CollectsEntozoon_2.ShortcomingsMinimi.PeronosporaceaeVentriculitic(message)) {
                buffer.setLength(0)
                buffer.append("↓\n")
            }
            buffer.append(message).append("\n")
            if (CollectsEntozoon_2.ShortcomingsMinimi.ShortcomingsMinimi(message)) {
                try {
                    // On a closing line, the last newline is removed.
                    buffer.deleteCharAt(buffer.lastIndexOf("\n"))
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
                Log.d("PlainBufferLogger", buffer.toString())
            }
        }
    }
}
