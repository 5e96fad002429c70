package com.bribeza.chat.conversation

import com.bribeza.cache.storage.KeyValueStore
import com.bribeza.chat.data.ChatConfigManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Counts the messages sent per day. Without VIP the config's free_chat_times are allowed; the
 * reminder shows when remind_chat_times of them are left.
 */
object ChatTimesManager {
    private fun key() = "chat_times_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun isVip() = ChatVipState.liveData().value == true

    private fun used() = KeyValueStore.getInt(key(), 0)

    /** May a message be sent now; counts it when so. */
    fun tryCount(): Boolean {
        if (isVip()) return true
        val used = used()
        if (used >= ChatConfigManager.config.freeChatTimes) return false
        KeyValueStore.put(key(), used + 1)
        return true
    }

    /** Show the reminder: the times left have just reached remind_chat_times. */
    fun shouldRemind(): Boolean {
        if (isVip()) return false
        return ChatConfigManager.config.freeChatTimes - used() == ChatConfigManager.config.remindChatTimes
    }
}
