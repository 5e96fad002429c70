/*
 * Sends the message's id and a one-element list holding the given item to the repository's image
 * update, so the message needs its stored id first.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem

suspend fun modifyAiArtMessageImage(chatMessage: ChatMessageInfo, chatItem: ChatItem) {
    val repository = ChatRepository.getInstance()
    repository.updateMessageImages(chatMessage.id, ArrayList<ChatItem>().apply {
        add(chatItem)
    })
}
