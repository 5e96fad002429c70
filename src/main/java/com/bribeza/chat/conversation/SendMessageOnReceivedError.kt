/*
 * Handles an error by retrying the same question in the given conversation.
 */
package com.bribeza.chat.conversation

fun sendMessageOnReceivedError(viewModel: ConversationViewModel, question: String, conversationId: String){
    viewModel.retryQuestion(question, conversationId)
}
