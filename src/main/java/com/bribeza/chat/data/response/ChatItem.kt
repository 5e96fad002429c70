package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/**
 * One part of a chat message: a text, an image URL or an AI-art task. The adapter and fragment
 * read the same fields under the names content / ratio / inspirationId.
 */
data class ChatItem(
    @SerializedName("type") var itemType: String = "text",
    @SerializedName("text") var itemText: String = "",
    @SerializedName("aspect") var aspect: String = "",
    @SerializedName("task_id") var taskId: String = "",
    @SerializedName("id") var id: String? = null,
    @SerializedName("url") var url: String = "",
) {
    var content: String
        get() = itemText
        set(value) {
            itemText = value
        }

    val ratio: String
        get() = aspect

    val inspirationId: String?
        get() = id
}
