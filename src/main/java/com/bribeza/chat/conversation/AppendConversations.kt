/*
 * Flattens the loaded conversations into one message list with separator entries, marks the last
 * conversation as selected, then publishes the list and signals that loading finished.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo

fun appendConversations(model: ConversationViewModel, conversations: List<ChatConversationsCombo>, newMessageList: MutableList<ChatMessageInfo>) {
    conversations.forEachIndexed { index, conversation ->

        // separator between earlier conversations
        if (index > 0 && conversations.lastIndex != index) {
            // With three conversations only the second gets a separator before it, since indexes 0
            // and 2 fail the check: A, separator, B, C.
            newMessageList.add(
                ChatMessageInfo(
                    messageItems = arrayListOf(),
                    conversationId = "",
                    contentType = "new_conversation"
                )
            )
        }
        newMessageList.addAll(conversation.messages)
        if (conversations.lastIndex == index) model.selectConversation(conversation.conversation)
    }
    model.messages.value = newMessageList
    model.onConversationsLoaded()
}
