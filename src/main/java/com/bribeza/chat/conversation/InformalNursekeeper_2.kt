package com.bribeza.chat.conversation

import com.bribeza.chat.model.ChatUserInfo

/** The role list rows under the name the role list dialog uses. */
class InformalNursekeeper_2(data: List<ChatUserInfo>, itemClick: (position: Int) -> Unit) : ChatUserAdapter(data, itemClick)
