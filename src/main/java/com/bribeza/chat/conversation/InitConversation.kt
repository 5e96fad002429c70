/*
 * Loads a role's stored conversations and picks a setup path: with none, the empty-list handler
 * runs inline; otherwise the setter gets the list first, then the non-empty handler runs.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun initConversation(
    roleId: String,
    viewModel: ConversationViewModel,
    currentConversationSetter: (List<ChatConversationsCombo>) -> Unit,
    initialMessages: List<ChatMessageInfo>?
){
    val repository = ChatRepository.getInstance()
    val conversations = repository.fetchConversations(roleId)
    if (conversations.isEmpty()) {
        handleEmptyConversationList(viewModel, initialMessages)
    } else {
        currentConversationSetter(conversations)
        // This is launched and not awaited, so initConversation can return before the handler
        // finishes its IO work.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            handleNonEmptyConversationList(
                conversations,
                viewModel,
                initialMessages
            )
        }
    }
}
