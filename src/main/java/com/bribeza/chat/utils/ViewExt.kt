package com.bribeza.chat.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.BarUtils

/** With true, the view takes the status bar's height (a spacer under a see-through status bar). */
fun View.fitStatusBarHeight(fitStatusBar: Boolean) {
    if (!fitStatusBar) return
    val params = layoutParams ?: return
    params.height = BarUtils.getStatusBarHeight()
    layoutParams = params
}

/** Fast-click guard: true when the view was clicked less than half a second ago. */
fun View.isFastClick(): Boolean {
    val now = System.currentTimeMillis()
    val last = getTag(com.bribeza.chat.R.id.chat_last_click) as? Long ?: 0L
    setTag(com.bribeza.chat.R.id.chat_last_click, now)
    return now - last < 500
}

/** Clips the view to rounded corners of the given radius in pixels. */
fun View.clipToRoundRect(radiusPx: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
        }
    }
    clipToOutline = true
}
