package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.request.ChatParams
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the chat-stream request of a role and keeps its reply until a callback takes it, so a
 * screen that comes back later (or attaches after the send) still receives every event.
 *
 * The response is line-oriented: each non-blank line is the Base64 of a frame encrypted with the
 * request's X-Yolo-Auth value. A frame is JSON with "event": "text" (a chunk appended to the
 * reply), "end" (the conversation id and the final message list) or "error" (a message).
 */
object MessageHelper {

    interface Callback {
        fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>)
        fun onStart()
        fun onError(message: String, conversationId: String)
        fun onNoResponse(conversationId: String)
        fun onStreamReceive(streamMessage: String)
    }

    /** One decrypted frame of the stream. */
    sealed class StreamEvent {
        data class Text(val text: String) : StreamEvent()
        data class End(val conversationId: String, val messages: List<ChatMessageInfo>) : StreamEvent()
        data class Error(val message: String) : StreamEvent()
    }

    private class Pending(val pendingId: String, val conversationId: String) {
        val events = mutableListOf<(Callback) -> Unit>()
        var callback: Callback? = null
    }

    private val pending = ConcurrentHashMap<String, Pending>()
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val gson = Gson()
    private val messageListType = object : TypeToken<List<ChatMessageInfo>>() {}.type

    /** True while the role has a reply that is still running or not yet taken by a callback. */
    fun hasPendingMessage(roleId: String): Boolean = pending.containsKey(roleId)

    fun getPendingId(roleId: String): String? = pending[roleId]?.pendingId

    fun clearMessage(roleId: String) {
        pending.remove(roleId)
    }

    fun startStream(roleId: String, callback: Callback) {
        val p = pending[roleId] ?: return
        synchronized(p) {
            p.callback = callback
            p.events.forEach { it(callback) }
            p.events.clear()
        }
    }

    fun sendMessage(
        roleId: String,
        question: String,
        conversationId: String,
        params: ChatParams,
        userMessageId: String,
        pendingId: String
    ) {
        val p = Pending(pendingId, conversationId)
        pending[roleId] = p
        executor.execute { runStream(p, params) }
    }

    private fun runStream(p: Pending, params: ChatParams) {
        var ended = false
        try {
            StreamHttpClient.client.newCall(StreamHttpClient.buildChatRequest(params)).execute().use { response ->
                if (!response.isSuccessful) {
                    dispatch(p) { it.onError("HTTP ${response.code}", p.conversationId) }
                    ended = true
                    return
                }
                val auth = response.request.header("X-Yolo-Auth") ?: ""
                dispatch(p) { it.onStart() }
                val source = response.body!!.source()
                while (!ended) {
                    val line = source.readUtf8Line() ?: break
                    when (val event = parseStreamLine(auth, line)) {
                        null -> {}
                        is StreamEvent.Text -> dispatch(p) { it.onStreamReceive(event.text) }
                        is StreamEvent.End -> {
                            ended = true
                            dispatch(p) { it.onReceivedEnd(event.conversationId, event.messages) }
                        }
                        is StreamEvent.Error -> {
                            ended = true
                            dispatch(p) { it.onError(event.message, p.conversationId) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A connection that fails or breaks off before the end frame is no response.
        }
        if (!ended) dispatch(p) { it.onNoResponse(p.conversationId) }
    }

    private fun dispatch(p: Pending, event: (Callback) -> Unit) {
        synchronized(p) {
            val cb = p.callback
            if (cb != null) event(cb) else p.events += event
        }
    }

    /** Decrypts and reads one line of the stream; a blank line gives null. */
    fun parseStreamLine(auth: String, line: String): StreamEvent? {
        if (line.isBlank()) return null
        val json = StreamHttpClient.decryptLine(auth, line) ?: return null
        val frame = JsonParser.parseString(json).asJsonObject
        return when (frame.get("event")?.asString) {
            "text" -> StreamEvent.Text(frame.get("text")?.asString ?: "")
            "end" -> StreamEvent.End(
                frame.get("conversation_id")?.asString ?: "",
                gson.fromJson(frame.get("messages"), messageListType) ?: emptyList()
            )
            "error" -> StreamEvent.Error(frame.get("message")?.asString ?: "")
            else -> null
        }
    }
}
