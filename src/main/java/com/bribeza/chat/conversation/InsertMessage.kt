/*
 * Saves a chat message through the repository and writes the returned id back onto that same
 * object.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository

internal suspend fun insertMessage(chatMessage: ChatMessageInfo) {
    val repository = ChatRepository.getInstance()
    val mId = repository.saveMessage(chatMessage)
    chatMessage.id = mId
}
