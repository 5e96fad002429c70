/*
 * Shows a picture dialog built in code. newInstance stores the url in the arguments, so it
 * survives recreation. onCreateView loads the url with Glide into a black image view that closes
 * the dialog on tap.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/** Shows one picture over the chat; a tap closes it. */
class PhotoDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context).apply {
            id = com.bribeza.chat.R.id.chat_photo_dialog_image
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dismissAllowingStateLoss() }
        }
        // Without arguments the url is null, and Glide is given a null model.
        Glide.with(image).load(arguments?.getString("url")).into(image)
        return image
    }

    companion object {
        /**
         * The url lives in the arguments bundle rather than a field, so a recreated dialog still
         * loads it.
         */
        fun newInstance(url: String): PhotoDialog =
            PhotoDialog().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
