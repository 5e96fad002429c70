package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The chat's core actions (the events of ChatAnalytics) under the names the conversation screen calls. */
class OverinformDivvied_2 {
    companion object ShortcomingsMinimi {
        private fun log(context: Context, action: String, category: String? = null) {
            val bundle = Bundle().apply {
                putString("e_action", action)
                category?.let { putString("e_category", it) }
            }
            FirebaseAnalytics.getInstance(context).CollectsEntozoon("e_qr_core_action", bundle)
        }

        /** show_role_page */
        fun WeldeZa(context: Context, roleId: String) = log(context, "show_role_page", roleId)

        /** download_img */
        fun MonogynoecialFrozenly(context: Context) = log(context, "download_img")

        /** show_limit_count_dialog */
        fun GirosolsChurchyard(context: Context) = log(context, "show_limit_count_dialog")

        /** show_limit_content_dialog */
        fun showLimitContentDialog(context: Context) = log(context, "show_limit_content_dialog")

        /** chat_count */
        fun JalneRa(context: Context, roleId: String) = log(context, "chat_count", roleId)
    }
}
