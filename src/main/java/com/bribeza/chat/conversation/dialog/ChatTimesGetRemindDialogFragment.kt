/*
 * Reminder dialog offering an ad. Close only dismisses; watch-ad dismisses, then runs onAd.
 */
package com.bribeza.chat.conversation.dialog

import DysphoniaUnconciliated.ChatTimesRemindBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Tells that few free messages are left today and offers an ad. */
class ChatTimesGetRemindDialogFragment : DialogFragment() {
    /**
     * Kept only in memory, so after the system recreates the dialog the ad button just dismisses.
     */
    private var onAd: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChatTimesRemindBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        binding.watchAd.setOnClickListener {
            dismissAllowingStateLoss()
            onAd()
        }
        return binding.root
    }

    companion object {
        /**
         * Unlike QuitChatDialog.show, there is no check for an existing dialog, so each call shows
         * a new one under the same tag.
         */
        fun showReminder(manager: android.app.FragmentManager, onAd: () -> Unit) {
            ChatTimesGetRemindDialogFragment().apply { this.onAd = onAd }.show(manager, "ChatTimesGetRemind")
        }
    }
}
