/*
 * Shows the time left until 24 hours after createTime as hh:mm:ss, refreshing once a second on the
 * main looper. When the time runs out it empties the text and runs onEnd once.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView
import java.util.Locale

/** Counts down to 24 hours after a video was made (hh:mm:ss), then runs onEnd. */
class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private var tick: Runnable? = null

    fun start(createTime: Long, key: String, onEnd: () -> Unit) {
        // Cancels any earlier countdown first, so a reused view never runs two tickers at once.
        stop()
        tag = key
        val endTime = createTime + LIFETIME_MS
        val runnable = object : Runnable {
            override fun run() {
                // Example: made 23h59m58.5s ago, left is 1500 ms, s is 1 and the text is 00:00:01.
                // Hours are not capped, so a createTime in the future shows more than 24.
                val left = endTime - System.currentTimeMillis()
                if (left <= 0) {
                    text = ""
                    tick = null
                    onEnd()
                    return
                }
                val s = left / 1000
                text = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                handler.postDelayed(this, 1000)
            }
        }
        tick = runnable
        // The first tick runs at once, so the text appears without a blank second. A createTime
        // already 24 hours old calls onEnd inside start itself.
        runnable.run()
    }

    fun stop() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }

    companion object {
        private const val LIFETIME_MS = 24 * 60 * 60 * 1000L
    }
}
