/*
 * One stored conversation: its row id, conversation id, title and role.
 */
package com.bribeza.chat.data.entity

data class ChatConversation(
    val id: Long,
    val conversationId: String,
    val title: String,
    val roleId: String,
)
