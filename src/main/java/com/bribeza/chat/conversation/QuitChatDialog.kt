/*
 * Asks for confirmation before the chat is left. "Stay" only dismisses. "Leave" dismisses, then
 * runs the onQuit handed to show.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.QuitChatBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Asks before the chat closes: "Leave" runs onQuit, "Stay" keeps the chat open. */
class QuitChatDialog : DialogFragment() {
    /**
     * Held only in memory, not in the arguments, so a dialog recreated by the system falls back to
     * this no-op and Leave then only dismisses.
     */
    private var onQuit: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QuitChatBinding.inflate(inflater, container, false)
        binding.stay.setOnClickListener { dismissAllowingStateLoss() }
        binding.quit.setOnClickListener {
            dismissAllowingStateLoss()
            onQuit()
        }
        return binding.root
    }

    companion object {
        const val TAG = "QuitChatDialog"

        fun show(manager: FragmentManager, onQuit: () -> Unit) {
            // A dialog already added under TAG makes the call do nothing, so repeated calls do not
            // stack dialogs.
            if (manager.findFragmentByTag(TAG) != null) return
            QuitChatDialog().apply { this.onQuit = onQuit }.show(manager, TAG)
        }
    }
}
