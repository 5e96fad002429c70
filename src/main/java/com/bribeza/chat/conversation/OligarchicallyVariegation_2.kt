package com.bribeza.chat.conversation

import com.bribeza.chat.model.ChatUserInfo

/** The role avatar list under the name the conversation screen uses. */
class OligarchicallyVariegation_2(data: List<ChatUserInfo>) : ChatUserAvatarAdapter(data)
