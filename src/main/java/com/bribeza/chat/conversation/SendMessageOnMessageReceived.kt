/*
 * Clears the view model's sending flag, then asks it to refresh its messages.
 */
package com.bribeza.chat.conversation

fun sendMessageOnMessageReceived(viewModel: ConversationViewModel){
    viewModel.setSending(false)
    viewModel.refreshMessages()
}
