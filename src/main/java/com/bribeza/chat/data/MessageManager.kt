package com.bribeza.chat.data

import java.util.concurrent.ConcurrentHashMap

/**
 * Texts already shown per conversation in this session (preset and greeting texts), so a
 * conversation that is seeded again does not repeat them.
 */
class MessageManager private constructor() {
    private val messages = ConcurrentHashMap<String, List<String>>()

    fun saveMessages(conversationId: String, list: List<String>) {
        messages[conversationId] = list.toList()
    }

    object Session {
        /** Starts a new chat session. */
        fun clear() {
            instance.messages.clear()
        }
    }

    companion object {
        val instance = MessageManager()
    }
}
