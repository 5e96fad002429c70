/*
 * Each instance belongs to one pendingId, and every callback changes the view model's list through
 * editMessages. Each final callback (end, error or no response) first removes the role from
 * MessageHelper, so hasPendingMessage turns false.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

/**
 * Feeds one sent message's reply into the view model: the "wait" row becomes a "generating" server
 * row that the chunks are appended to; the end replaces it with the final messages (saved with
 * the question); an error marks it failed; no response at all shows the retry row.
 */
class SendMessageCallback(
    private val vm: ConversationViewModel,
    private val conversation: ChatConversation,
    private val pendingId: String,
    private val question: String,
) : MessageHelper.Callback {

    override fun onStart() {
        vm.editMessages { list ->
            val index = list.indexOfFirst { it.messageId == pendingId }
            if (index >= 0) {
                // The row is replaced in place and keeps pendingId as its messageId, so later
                // chunks and the end can find it. Without a row carrying pendingId nothing
                // changes.
                list[index] = ChatMessageInfo(
                    conversationId = conversation.conversationId,
                    messageItems = arrayListOf(ChatItem("text", "")),
                    from = "server",
                    state = "generating",
                    messageId = pendingId,
                    question = question,
                ).apply { answerOfInput = question }
            }
        }
    }

    override fun onStreamReceive(streamMessage: String) {
        vm.editMessages { list ->
            val last = list.lastOrNull() ?: return@editMessages
            // Chunks are appended only while the pending row is still last and still generating.
            // Once another row follows it, or its state has changed, the chunk is dropped.
            if (last.messageId != pendingId || last.state != "generating") return@editMessages
            // first() relies on the single text item built in onStart.
            last.messageItems.first().itemText += streamMessage
            vm.streaming.value = true
        }
    }

    override fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>) {
        MessageHelper.clearMessage(conversation.roleId)
        vm.editMessages { list ->
            list.removeAll { it.messageId == pendingId }
            // Only the latest user message still marked "empty" becomes "success" and is saved,
            // before the reply rows are added after it.
            list.lastOrNull { it.from == "user" && it.state == "empty" }?.let {
                it.state = "success"
                vm.persist(it)
            }
            messages.forEach {
                list.add(it)
                vm.persist(it)
            }
            vm.isWaitingReply = false
        }
    }

    override fun onError(message: String, conversationId: String) {
        MessageHelper.clearMessage(conversation.roleId)
        // Passes the conversation this callback was made for; the conversationId argument is not
        // forwarded.
        vm.onMessageReceivedError(question, conversation.conversationId)
    }

    override fun onNoResponse(conversationId: String) {
        MessageHelper.clearMessage(conversation.roleId)
        vm.editMessages { list ->
            list.removeAll { it.messageId == pendingId }
            // The retry row keeps the question in both question and answerOfInput.
            list.add(ChatMessageInfo(conversationId = conversation.conversationId, from = "retry_response",
                question = question).apply { answerOfInput = question })
            vm.isWaitingReply = false
        }
    }
}
