package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.SuggestMessage

/** The suggestion chips adapter under the names the conversation screen calls. */
class RalroTec_2 : SuggestMessageAdapter() {
    /** setValidator */
    fun OutstaturingOvercultured(listener: (String) -> Boolean) = setValidator(listener)

    /** reset */
    fun InstallmentPondlet() = reset()

    /** setData */
    fun FreddyLavishing(data: SuggestMessage) = setData(data)
}
