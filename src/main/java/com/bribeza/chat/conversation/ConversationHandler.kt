/*
 * Builds a callback that seeds a newly created conversation with the role's opening messages. Each
 * seeded entry goes both into the view model through addMessage and into the caller's
 * newMessageList, the prologue text is saved through MessageManager, and the accumulated list is
 * then published on the main thread.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.access.AccessConfig
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun conversationHandler(model: ConversationViewModel, newMessageList: MutableList<ChatMessageInfo>): (ChatConversation) -> Unit = { tmpConversation ->

    if (model.role.roleDescription.isNotEmpty()) {
        // The role_description entry is added only when the description is non-empty, and it
        // always comes before the preset prologue.
        val hiddenMessageInfo = ChatMessageInfo(messageItems = arrayListOf(ChatItem("text", model.role.roleDescription)), conversationId = tmpConversation.conversationId, contentType = "role_description")
        model.addMessage(hiddenMessageInfo)
        newMessageList.add(hiddenMessageInfo)
    }

    // load preset message
    val presetMessageInfo = ChatMessageInfo(messageItems = arrayListOf(ChatItem("text", model.role.prologue.text)), conversationId = tmpConversation.conversationId, contentType = "preset")
    model.addMessage(presetMessageInfo)
    newMessageList.add(presetMessageInfo)
    if (model.role.prologue.image.isNullOrEmpty().not()) {
        // load image
        val presetImgMessageInfo = ChatMessageInfo(messageItems = arrayListOf(ChatItem("img", model.role.prologue.image)), conversationId = tmpConversation.conversationId, state = "success", contentType = "photo")
        // The image entry is created with state success and is only added when the prologue has a
        // non-empty image.
        model.addMessage(presetImgMessageInfo)
        newMessageList.add(presetImgMessageInfo)
    }
    if (AccessConfig.instance.enabledGenerateImg) {
        model.role.sd?.styleId?.let {
            it.toIntOrNull()
        }
    }
    val presetMessages = mutableListOf<String>()
    presetMessages.add(model.role.prologue.text)
    MessageManager.instance.saveMessages(tmpConversation.conversationId, presetMessages)

    model.viewModelScope.launch(Dispatchers.Main) {
        // Launching on Dispatchers.Main makes the assignment to messages.value run on the main
        // thread.
        model.messages.value = newMessageList
    }
}
