package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The user's chat VIP state; billing answers unpaid, so it starts false. */
class ChatVipState {
    companion object {
        private val vip = MutableLiveData(false)

        fun liveData(): LiveData<Boolean> = vip
    }
}
