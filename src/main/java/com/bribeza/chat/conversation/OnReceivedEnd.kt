/*
 * Finishes a reply by clearing loading, appending the received messages to a copy of the current
 * list, maybe sending the question, and publishing.
 */
package com.bribeza.chat.conversation

import ExcitingTabularise.isValid
import com.bribeza.chat.data.entity.ChatMessageInfo

fun onReceivedEnd(
    model: ConversationViewModel,
    messages: List<ChatMessageInfo>,
    conversationId: String,
    question: String
) {
    model.setLoading(false)

    val currentMessages = model.messages.value?.toMutableList() ?: mutableListOf()
    model.updateMessageCache(currentMessages)
    currentMessages.addAll(messages)
    // sendQuestion
    val message = currentMessages.lastOrNull()
    // A null last message counts as invalid.
    if (message?.isValid() == true) {
        model.sendQuestion(conversationId, question)
    }
    model.messages.value = currentMessages
}
