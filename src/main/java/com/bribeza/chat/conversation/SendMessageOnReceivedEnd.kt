/*
 * Clears the sending flag, appends the received messages to the current list, may request an
 * answer, then publishes the list.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import ExcitingTabularise.MessageUtils

fun sendMessageOnReceivedEnd(
    viewModel: ConversationViewModel,
    messages: List<ChatMessageInfo>,
    conversationId: String,
    question: String
) {
    viewModel.setSending(false)
    val list = viewModel.messageLiveData.value?.toMutableList() ?: arrayListOf()
    // This is assigned before addAll, so it refers to the same list object and also sees the
    // appended messages.
    viewModel.messages = list
    list.addAll(messages)
    val lastMessage = list.lastOrNull()
    if (lastMessage != null && MessageUtils.isQuestionMessage(lastMessage)) {
        viewModel.requestAnswer(conversationId, question)
    }
    viewModel.messageLiveData.value = list
}
