/*
 * Holds one fixed set of web view options as plain values: gesture, zoom, viewport, storage and
 * script flags, a text background color, an optional user agent and a playback rule.
 */
package FenveTra

/**
 * Each property is a public Java field with no getter, and the data class bases equality and copy
 * on all fourteen; nothing checks the color string's format.
 */
data class WebViewConfiguration(
    @JvmField val scrollable: Boolean,
    @JvmField val bounceEnable: Boolean,
    @JvmField val allowPinchGesture: Boolean,
    @JvmField val linkPreview: Boolean,
    @JvmField val javascriptEnabled: Boolean,
    @JvmField val domStorageEnabled: Boolean,
    @JvmField val loadWithOverviewMode: Boolean,
    @JvmField val useWideViewPort: Boolean,
    @JvmField val displayZoomControls: Boolean,
    @JvmField val builtInZoomControls: Boolean,
    @JvmField val supportMultiWindow: Boolean,
    @JvmField val backgroundColor: String,
    @JvmField val customUserAgent: String?,
    @JvmField val playbackRequiresUserAction: Boolean
)
