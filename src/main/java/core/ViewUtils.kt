/*
 * Holds view helpers: HTML parsing that picks the API the running version supports, and a mapping
 * from the display's rotation and size to the ActivityInfo orientation the screen shows now.
 */
package core

import android.content.pm.ActivityInfo
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.Surface
import androidx.appcompat.app.AppCompatActivity
import com.draratix.android.sdk.utility.DraraTixLog

internal inline fun fromHtmlCompat(spanText: String): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From API 24 the overload with flags is used, so CSS color values in the markup are
        // honored.
        Html.fromHtml(spanText, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(spanText)
    }

internal fun screenOrientation(activity: AppCompatActivity): Int {
    val rotation = activity.windowManager.defaultDisplay.rotation
    val dm = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(dm)
    val width = dm.widthPixels
    val height = dm.heightPixels

    // Rotation is measured from the device's natural orientation, so this branch covers
    // natural-portrait devices: taller at 0 or 180, wider at 90 or 270. Example: width 2000,
    // height 1000, rotation 90 gives LANDSCAPE.
    return when {
        (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width ||
            (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height -> {
            when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> {
                    DraraTixLog.e("Unknown screen orientation. Defaulting to portrait.")
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        else -> {
            // Natural-landscape devices, and square screens, land here, e.g. width 800, height
            // 1280 at rotation 90 gives PORTRAIT.
            when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                else -> {
                    DraraTixLog.e("Unknown screen orientation. Defaulting to landscape.")
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
    }
}
