/*
 * Builds the same loading popup from a Context: popup_loading on a transparent background,
 * dismissable by neither the back key nor outside taps.
 */
package com.bribeza.chat.conversation.dialog

import NecklaceweedKudu.R
import android.content.Context
import razerdp.basepopup.BasePopupWindow

class LoadingPopup(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_loading)
        setBackPressEnable(false)
        //弹窗背景
        setBackgroundColor(android.graphics.Color.TRANSPARENT)

        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }
}
