/*
 * Shows a centered update popup and fills it through showWithText overloads, which set the title,
 * subtitle or button text before showing. By default, back presses and outside taps do not close
 * it, and only the button dismisses it. The five-argument overload replaces both of these with its
 * own choices. Those choices remain in effect for later calls.
 */
package com.ixretec.turbo.vpn.popup

import DorraBex.PopupUpdateBinding
import android.app.Activity
import android.view.Gravity
import android.view.animation.Animation
import com.bribeza.base.util.gone
import razerdp.basepopup.BasePopupWindow

class UpdatePopup(activity: Activity): BasePopupWindow(activity.applicationContext) {
    /**
     * Inflated with the activity's layoutInflater, although the popup itself is built on the
     * application context.
     */
    private val binding: PopupUpdateBinding = PopupUpdateBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        bindEvent()

        setPopupGravity(Gravity.CENTER)
        // Together with the next line, this leaves tvUpdateBtn as the only way to close the popup
        // by default.
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    private fun bindEvent() {
        binding.tvUpdateBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Title and button keep their earlier text; the title view only gets
     * gone() applied.
     */
    fun showWithText(subTitle: String) {
        binding.let {
            it.tvUpdateSubTitle.text = subTitle
            it.tvUpdateTitle.gone()
        }

        showPopupWindow()
    }

    /**
     * Sets the title text but does not make the title visible again if the one-argument overload
     * hid it.
     */
    fun showWithText(title: String, subTitle: String) {
        binding.let {
            it.tvUpdateTitle.text = title
            it.tvUpdateSubTitle.text = subTitle
        }

        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String, buttonText: String) {
        binding.let {
            it.tvUpdateTitle.text = title
            it.tvUpdateSubTitle.text = subTitle
            it.tvUpdateBtn.text = buttonText
        }

        showPopupWindow()
    }

    /**
     * The back and outside-tap setting and the button listener set here stay in place for later
     * showWithText calls, because no other overload resets them.
     */
    fun showWithText(
        title: String,
        subTitle: String,
        buttonText: String,
        canBack: Boolean,
        onDismissListener: (() -> Unit)?
    ) {
        if (canBack) {
            setBackPressEnable(true)
            setOutSideDismiss(true)
        } else {
            setBackPressEnable(false)
            setOutSideDismiss(false)
        }

        binding.let {
            it.tvUpdateTitle.text = title
            it.tvUpdateSubTitle.text = subTitle
            it.tvUpdateBtn.text = buttonText

            // Replaces the listener from bindEvent. When canBack is false, a click only calls
            // onDismissListener and the popup stays open.
            it.tvUpdateBtn.setOnClickListener {
                if (canBack)
                    dismiss()
                onDismissListener?.invoke()
            }
        }
        showPopupWindow()
    }

    /**
     * Supplies no show animation, and onCreateDismissAnimation likewise returns null.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }
}
