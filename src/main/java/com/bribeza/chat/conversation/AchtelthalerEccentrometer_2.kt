package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The user's chat VIP state; billing answers unpaid, so it starts false. */
class AchtelthalerEccentrometer_2 {
    companion object ShortcomingsMinimi {
        private val vip = MutableLiveData(false)

        fun ShortcomingsMinimi(): LiveData<Boolean> = vip
    }
}
