/*
 * Supplies static no-op defaults for listener callbacks: each method takes the listener as its
 * first argument plus any event data, ignores all of them and returns Unit. JvmStatic lets Java
 * code call them directly on the class.
 */
package fullscreen

import com.draratix.android.sdk.annotation.RetainMethodSignature

object FullscreenListenerDefaults {


    @RetainMethodSignature
    @JvmStatic
    fun onIndexSelected(closeFeature: FullscreenListener, index: Int) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onStopped(closeFeature: FullscreenListener) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onIndexChanged(closeFeature: FullscreenListener, index: Int) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onStarted(closeFeature: FullscreenListener) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onClosed(closeFeature: FullscreenListener) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onFlagChanged(closeFeature: FullscreenListener, value: Boolean) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onUrlLoaded(closeFeature: FullscreenListener, url: String) = Unit

    @RetainMethodSignature
    @JvmStatic
    fun onOpened(
        closeFeature: FullscreenListener
    ) = Unit

    /**
     * As with the others, url, statusCode and a nullable description are accepted but discarded.
     */
    @RetainMethodSignature
    @JvmStatic
    fun onUrlFailed(
        closeFeature: FullscreenListener,
        url: String,
        statusCode: Int,
        description: String?
    ) = Unit
}
