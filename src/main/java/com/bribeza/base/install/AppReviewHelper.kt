package com.bribeza.base.install

import com.bribeza.cache.storage.KeyValueStore

/** Whether this build is under store review (then features such as the chat stay hidden). */
class AppReviewHelper {
    companion object {
        const val KEY_IN_REVIEW = "sp_key_app_in_review"

        fun isInReview(): Boolean = KeyValueStore.getBoolean(KEY_IN_REVIEW, false)
    }
}
