/*
 * Holds a complete set of web view settings as one immutable value of fourteen fields: twelve
 * boolean flags plus a background color string and a user agent string. Being a data class, two
 * updates with equal fields compare equal, and copy changes single settings while keeping the
 * rest.
 */
package webview

internal data class WebViewConfigUpdate (
    val scrollable: Boolean,
    val bounceEnable: Boolean,
    val allowPinchGesture: Boolean,
    val linkPreview: Boolean,
    val javascriptEnabled: Boolean,
    val domStorageEnabled: Boolean,
    val loadWithOverviewMode: Boolean,
    val useWideViewPort: Boolean,
    val displayZoomControls: Boolean,
    val builtInZoomControls: Boolean,
    val supportMultiWindow: Boolean,
    val backgroundColor: String,
    val customUserAgent: String,
    val playbackRequiresUserAction: Boolean
) {
    /**
     * Prints every field by name in declaration order, including both strings exactly as given.
     */
    override fun toString() = "WebViewConfigUpdate(scrollable=$scrollable, bounceEnable=$bounceEnable, " +
        "allowPinchGesture=$allowPinchGesture, linkPreview=$linkPreview, javascriptEnabled=$javascriptEnabled, " +
        "domStorageEnabled=$domStorageEnabled, loadWithOverviewMode=$loadWithOverviewMode, " +
        "useWideViewPort=$useWideViewPort, displayZoomControls=$displayZoomControls, " +
        "builtInZoomControls=$builtInZoomControls, supportMultiWindow=$supportMultiWindow, " +
        "backgroundColor=$backgroundColor, customUserAgent=$customUserAgent," +
        " playbackRequiresUserAction=$playbackRequiresUserAction)"
}
