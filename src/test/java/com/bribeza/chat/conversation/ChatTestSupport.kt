package com.bribeza.chat.conversation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chatbackend.ChatBackendServer
import org.robolectric.Shadows.shadowOf

/** Starts the chat backend stand-in and points the app at it; waits on the main looper. */
object ChatTestSupport {
    fun startBackend(): ChatBackendServer =
        ChatBackendServer.start().also { PerperaEncyclopaedize.PeronosporaceaeVentriculitic_2.CollectsEntozoon = it.baseUrl() }

    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
