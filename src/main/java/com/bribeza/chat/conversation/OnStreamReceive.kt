/*
 * Overwrites the first item's content in a trailing generating message with the streamed text and
 * republishes; otherwise the chunk is dropped.
 */
package com.bribeza.chat.conversation

fun onStreamReceive(model: ConversationViewModel, streamMessage: String) {
    val currentMessages = model.messages.value?.toMutableList() ?: mutableListOf()
    val message = currentMessages.lastOrNull()
    if (message?.state == "generating") {
        (currentMessages.lastOrNull()?.messageItems?.firstOrNull())?.content = streamMessage
        model.messages.value = currentMessages
        model.streaming.postValue(true)
    }
}
