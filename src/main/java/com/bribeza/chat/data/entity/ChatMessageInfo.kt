package com.bribeza.chat.data.entity

import com.bribeza.chat.data.response.ChatItem
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * One row of a conversation. `from` tells its kind (user, server, wait, preset, photo, video,
 * user_ai_art, server_ai_art, retry_response, ...); `id` is the local store's key.
 */
data class ChatMessageInfo(
    @SerializedName("conversation_id") var conversationId: String = "",
    @SerializedName("message_items") var messageItems: ArrayList<ChatItem> = arrayListOf(),
    @SerializedName("content_type") var contentType: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("from") var from: String = "",
    @SerializedName("message_id") var messageId: String = "",
    @SerializedName("question") var question: String = "",
) {
    var id: Long = 0L
    var uuid: String = UUID.randomUUID().toString()
    var answerOfInput: String = ""
    var extra: String = ""
    var photoCreateTime: Long = 0L
    var timestamp: Long = System.currentTimeMillis()

    val recordCreateTime: Date
        get() = Date(timestamp)
}
