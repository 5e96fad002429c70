package com.bribeza.chat.model

import com.bribeza.chat.data.response.RoleItem

/** A role the user has chatted with, with its last message preview. */
data class ChatUserInfo(
    var roleId: String = "",
    var roleInfo: RoleItem? = null,
    var lastMessage: String = "",
    var lastTime: Long = 0L,
    var unreadCount: Int = 0,
)
