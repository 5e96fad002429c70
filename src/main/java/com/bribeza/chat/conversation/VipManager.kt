package com.bribeza.chat.conversation

/** Reads the chat VIP state (ChatVipState). */
class VipManager private constructor() {
    val isVip: Boolean?
        get() = ChatVipState.liveData().value

    companion object {
        val instance = VipManager()
    }
}
