/*
 * Holds one process-wide Boolean LiveData flag. setVisible assigns its value directly, and
 * isVisible treats an unset value as false.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ChatRoleVisibility {
    private val visible = MutableLiveData<Boolean>()

    val liveData: LiveData<Boolean>
        get() = visible

    fun setVisible(isVisible: Boolean) {
        visible.value = isVisible
    }

    fun isVisible(): Boolean = liveData.value == true
}
