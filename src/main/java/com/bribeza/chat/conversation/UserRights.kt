package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** What the user's purchase gives: ad-free when VIP; ads are set up once the ad stand-ins run. */
object UserRights {
    private val adsEnabled = MutableLiveData(true)

    fun isAdFree(): Boolean = VipManager.instance.isVip == true

    fun adsEnabledState(): LiveData<Boolean> = adsEnabled
}
