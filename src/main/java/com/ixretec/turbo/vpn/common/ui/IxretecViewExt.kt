/*
 * Renders an HTML string into a TextView and turns the first occurrence of a given substring into
 * a tappable link, coloured with the given colour and not underlined, that passes the tapped view
 * to the callback. The HTML is parsed first and the substring is then searched in the rendered
 * text.
 */
package com.ixretec.turbo.vpn.common.ui

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt

inline fun TextView.setClickableSpan(
    str: String,
    discolorStr: String,
    @ColorInt color: Int,
    crossinline callBack: (View) -> Unit
) {

    val htmlSpanned = Html.fromHtml(str)
    val spannable = SpannableStringBuilder()
    spannable.append(htmlSpanned)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callBack.invoke(widget)
        }
    }
    // ClickableSpan's own drawing underlines the link, so this span over the same range sets the
    // colour and clears the underline.
    val noUnderScoreLine = object : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    // Only the first match is used, searched in the text without markup: for str "<b>Terms</b>
    // apply" and discolorStr "Terms", start is 0 and the span covers 0 to 5.
    val start = spannable.toString().indexOf(discolorStr)
    // A text without the highlighted string is shown as it is, with no link.
    if (start >= 0) {
        spannable.setSpan(
            clickableSpan,
            start,
            start + discolorStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(noUnderScoreLine, start, start + discolorStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without a link movement method the ClickableSpan would never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable)
}
