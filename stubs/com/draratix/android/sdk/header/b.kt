// Stand-in for com.draratix.android.sdk.header.b, the web-traffic header model of the obfuscated in-app
// ad SDK (no artifact, not served): only its constructor, which the built code calls.
package com.draratix.android.sdk.header

class b(
    private val backgroundColor: String,
    private val titleText: String,
    private val nextButtonText: String,
    private val finishButtonText: String,
    private val countdownText: String,
    private val finishButtonMinWidth: Int,
    private val finishButtonMinHeight: Int,
    private val nextButtonMinWidth: Int,
    private val nextButtonMinHeight: Int,
    private val nextButtonColor: String,
    private val finishButtonColor: String,
    private val pageIndicatorColor: String,
    private val pageIndicatorSelectedColor: String,
    private val minimumHeaderHeight: Int,
    private val closeButtonColor: String,
    private val chevronColor: String,
    private val spinnerTintColor: String?
)
