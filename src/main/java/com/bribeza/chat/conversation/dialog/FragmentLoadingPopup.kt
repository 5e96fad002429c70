/*
 * Builds a fragment-bound loading popup showing popup_loading on a transparent background, which
 * neither the back key nor outside taps can dismiss.
 */
package com.bribeza.chat.conversation.dialog

import NecklaceweedKudu.R
import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow

class FragmentLoadingPopup(fragment: Fragment) : BasePopupWindow(fragment) {
    init {
        setContentView(R.layout.popup_loading)
        setBackPressEnable(false)
        //弹窗背景
        setBackgroundColor(android.graphics.Color.TRANSPARENT)

        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }
}
