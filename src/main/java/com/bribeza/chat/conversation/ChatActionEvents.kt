package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle

/** Chat screen events (entrance, suggestion tap, back, typed send) to analytics. */
class ChatActionEvents {
    companion object {
        private const val EVENT = "e_chat_action"

        private fun log(context: Context, action: String, value: String? = null) {
            val bundle = Bundle().apply {
                putString("e_action", action)
                value?.let { putString("e_value", it) }
            }
            ChatAnalytics.logFirebaseEvent(context, EVENT, bundle)
        }

        /** The chat opened from an entrance. */
        fun enterChat(context: Context, entrance: String) = log(context, "enter_chat", entrance)

        /** A suggestion was tapped. */
        fun clickSuggestion(context: Context) = log(context, "click_suggestion")

        /** Back was tapped. */
        fun clickBack(context: Context) = log(context, "click_back")

        /** A typed message was sent. */
        fun sendText(context: Context, text: String) = log(context, "send_text", text.length.toString())
    }
}
