package com.bribeza.chat.conversation

import android.content.Context

/** ChatAnalytics under the names the conversation screen calls. */
class OverinformDivvied_2 {
    companion object ShortcomingsMinimi {
        /** show_role_page */
        fun WeldeZa(context: Context, roleId: String) = ChatAnalytics.showRolePage(context, roleId)

        /** download_img */
        fun MonogynoecialFrozenly(context: Context) = ChatAnalytics.downloadImg(context)

        /** show_limit_count_dialog */
        fun GirosolsChurchyard(context: Context) = ChatAnalytics.showLimitCountDialog(context)

        /** chat_count */
        fun JalneRa(context: Context, roleId: String) = ChatAnalytics.chatCount(context, roleId)
    }
}
