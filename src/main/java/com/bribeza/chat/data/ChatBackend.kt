package com.bribeza.chat.data

import com.bribeza.chat.conversation.StreamHttpClient

/**
 * Posts params to a chat API path through the chat client (so the body is encrypted and signed
 * like a chat message) and returns the decrypted answer, or null when the call fails.
 */
internal fun fetchChatData(path: String, params: Any): String? = runCatching {
    StreamHttpClient.client.newCall(StreamHttpClient.buildRequest(path, params)).execute().use { response ->
        if (!response.isSuccessful) return null
        val auth = response.request.header("X-Yolo-Auth") ?: ""
        StreamHttpClient.decryptLine(auth, response.body!!.string())
    }
}.getOrNull()
