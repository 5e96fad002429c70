package com.bribeza.chat.conversation

/** Reads the chat VIP state (AchtelthalerEccentrometer_2). */
class VipManager private constructor() {
    val isVip: Boolean?
        get() = AchtelthalerEccentrometer_2.ShortcomingsMinimi().value

    companion object {
        val instance = VipManager()
    }
}
