package LanreDor

import android.provider.Settings

import java.lang.ref.WeakReference

/**
 * A JS listener class that is bound to WebView's JS engine.
 * This class provides detailed volume / stream information.
 *
 * @param jsEngine JS engine which will trigger methods in this class
 * @param audioController audio controller which observes the volume and provides necessary
 * state and device information
 */
internal class JsAudioListener(
    jsEngine: LarrupedGlarry.ShortcomingsMinimi_2,
    audioController: AudioController
) : PeronosporaceaeVentriculitic_2 {

    /**
     * Held weakly, so this listener does not keep the controller alive. Once it is collected,
     * every getter returns a default.
     */
    val controllerRef: WeakReference<AudioController>

    init {
        (jsEngine as LarrupedGlarry.CollectsEntozoon_2).PeronosporaceaeVentriculitic("HYPRNativeAudioListener", this)
        controllerRef = WeakReference(audioController)
    }

    override fun getVolume(): Double {
        val controller = controllerRef.get()
        return if (controller != null) {
            val streamVolume = VolumeObserver.getStreamVolume(
                controller.volumeObserver.value.audioManager
            ).toDouble()
            val maxVolume = VolumeObserver.getStreamMaxVolume(
                controller.volumeObserver.value.audioManager
            ).toDouble()
            // Gives a fraction of the maximum, e.g. 7 / 15 ≈ 0.47.
            streamVolume / maxVolume
        } else {
            0.0
        }
    }

    /**
     * Always returns false, whether or not a controller is present.
     */
    override fun getIsMuted(): Boolean {
        val controller = controllerRef.get()
        if (controller != null) {
            controller.volumeObserver.value
        }
        return false
    }

    /**
     * Returns "STREAM_MUSIC" while the controller is alive and "Unknown" after it is collected.
     */
    override fun getAudioCategory(): String =
        controllerRef.get()?.let {
            it.volumeObserver.value
            "STREAM_MUSIC"
        } ?: "Unknown"

    override fun startAudioSession(): String? = null

    override fun setActive(
        active: Boolean,
        sessionId: Long
    ) {
        // With active true, the observer is registered for all Settings.System URIs, descendants
        // included. With active false, it is unregistered. Nothing happens once the controller is
        // gone.
        controllerRef.get()?.let {
            if (active) {
                it.context.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI, true,
                    it.volumeObserver.value
                )
            } else {
                it.context.contentResolver.unregisterContentObserver(
                    it.volumeObserver.value
                )
            }
        }
    }
}
