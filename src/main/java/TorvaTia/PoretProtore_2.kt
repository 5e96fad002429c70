/*
 * Replaces the link handling of LinkMovementMethod for down and up touches by mapping each touch
 * to a character offset and looking for a ClickableSpan there. Down selects the span's range and
 * up passes a URLSpan's url to the handler, and both consume the event. A touch away from any link
 * clears the selection, and that touch, like every other action, goes on to the superclass.
 */
package TorvaTia

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class PoretProtore_2(
    private val urlHandler: InformalNursekeeper_2
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates to layout coordinates: a touch at y=100 with top padding
            // 20 and scrollY 50 maps to layout y=130.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    MotionEvent.ACTION_UP -> {
                        // Only a URLSpan reaches the handler; any other ClickableSpan is consumed
                        // without its onClick running.
                        if (links[0] is URLSpan) {
                            urlHandler.onLinkedClicked((links[0] as URLSpan).url)
                        }
                    }
                }
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
