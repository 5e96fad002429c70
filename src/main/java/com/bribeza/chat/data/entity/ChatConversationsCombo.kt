/*
 * Pairs one stored conversation with its messages, as fetchConversations returns them.
 */
package com.bribeza.chat.data.entity

data class ChatConversationsCombo(
    val conversation: ChatConversation,
    val messages: List<ChatMessageInfo>,
)
