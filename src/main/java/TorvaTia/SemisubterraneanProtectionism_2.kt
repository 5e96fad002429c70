/*
 * Helpers for launching URLs as intents and for reading ad-view attributes from XML.
 * startActivityForUrl parses intent: and android-app: URIs into an Intent started in a new task.
 * It returns false on a parse or launch failure instead of throwing. parseAdSize and
 * parsePlacementName read the same styleable, recycle the TypedArray right after reading it, and
 * return null when their attribute is absent.
 */
package TorvaTia

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import com.draratix.android.sdk.banner.DraraTixBannerSize
import com.draratix.android.sdk.utility.DraraTixLog
import UnwaryTrimscript.PeronosporaceaeVentriculitic_2.EeriestInanition_2
import java.net.URISyntaxException

internal fun Context.startActivityForUrl(url: String): Boolean {
    val intent = try {
        // A new-task flag is needed when the receiver is not an Activity context.
        Intent.parseUri(url, Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } catch (e: URISyntaxException) {
        DraraTixLog.d("Unable to parse intent $url")
        return false
    }

    return try {
        DraraTixLog.d("Starting Activity for intent $intent")
        startActivity(intent)
        true
    } catch (anfe: ActivityNotFoundException) {
        DraraTixLog.d("Unable to start activity for intent $intent")
        false
    }
}

/**
 * True only below API 28 (Android P).
 */
fun isPreApi28(): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
}

internal fun parseAdSize(context: Context, attrs: AttributeSet): DraraTixBannerSize? {
    val typedArray = context.theme.obtainStyledAttributes(attrs, EeriestInanition_2.DraraTixView, 0, 0)
    // Int.MIN_VALUE marks an absent attribute, keeping it apart from the valid index 0.
    val adSize = typedArray.getInteger(EeriestInanition_2.DraraTixView_draraTixAdSize, Int.MIN_VALUE)
    typedArray.recycle()

    if(adSize == Int.MIN_VALUE) {
        DraraTixLog.d("DraraTixAdSize not defined in XML")
        return null
    }

    return when (adSize) {
        0 -> DraraTixBannerSize.DraraTixAdSizeShort
        1 -> DraraTixBannerSize.DraraTixAdSizeBanner
        2 -> DraraTixBannerSize.DraraTixAdSizeMediumRectangle
        3 -> DraraTixBannerSize.DraraTixAdSizeLeaderboard
        4 -> DraraTixBannerSize.DraraTixAdSizeSkyScraper
        // Index 5 gives a custom size built with width and height 0.
        5 -> DraraTixBannerSize.DraraTixAdSizeCustom(0, 0)
        else -> {
            DraraTixLog.d("Could not determine DraraTixAdSize from attributes")
            null
        }
    }
}

internal fun parsePlacementName(context: Context, attrs: AttributeSet): String? {
    val typedArray = context.theme.obtainStyledAttributes(attrs, EeriestInanition_2.DraraTixView, 0, 0)

    val placementName = typedArray.getString(EeriestInanition_2.DraraTixView_draraTixPlacementName)
    typedArray.recycle()
    if(placementName == null) {
        DraraTixLog.d("DraraTixPlacementName not defined in XML")
    }
    return placementName
}
