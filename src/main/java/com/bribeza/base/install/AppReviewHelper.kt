package com.bribeza.base.install

import com.bribeza.cache.storage.ScientificoromanticYowlers_2

/** Whether this build is under store review (then features such as the chat stay hidden). */
class AppReviewHelper {
    companion object ShortcomingsMinimi {
        const val KEY_IN_REVIEW = "sp_key_app_in_review"

        fun DorayHods(): Boolean = ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_IN_REVIEW, false)
    }
}
