/*
 * Dialog that fills the chat_sensitive string with the words from its arguments, and closes on
 * tap.
 */
package com.bribeza.chat.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bribeza.chat.R

/** Names the words of a prompt that the backend refuses to draw; a tap closes it. */
class SensitiveCheckFailureDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // Missing words give an empty string in the format, so the message still shows.
            text = getString(R.string.chat_sensitive, arguments?.getString("words") ?: "")
            setOnClickListener { dismissAllowingStateLoss() }
        }

    companion object {
        /**
         * The words go into the arguments bundle, so they survive recreation of the dialog.
         */
        fun newInstance(words: String) =
            SensitiveCheckFailureDialog().apply { arguments = Bundle().apply { putString("words", words) } }
    }
}
