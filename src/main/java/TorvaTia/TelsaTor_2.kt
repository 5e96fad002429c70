package TorvaTia

import android.content.Context
import android.graphics.Color

fun Int.pixelsToDp(context: Context): Float {
    return if (this <= 0) 0f else this / context.resources.displayMetrics.density
}

// An 8-digit value is taken as RRGGBBAA and reordered to the AARRGGBB form Color.parseColor expects
fun String.hexToColor(): Int {
    val hex = if (this.length == 8) {
        substring(6) + substring(0, 6)
    } else {
        this
    }
    return Color.parseColor("#$hex")
}


fun Int.dpToPx(context: Context?): Int {
    return context?.let { (0.5f + if (this <= 0) 0f else this * it.resources.displayMetrics.density).toInt() } ?: 0
}
