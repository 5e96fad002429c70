package LanreDor

import android.content.Context
import android.os.Handler

/**
 * Audio controller to observe device / stream volume and pass along to [sharedAudioManager] when
 * changes occur.
 *
 * @param context Android app context for device specific operations.
 * @param sharedAudioManager listener that receives the volume changes.
 * @param jsEngine JS engine to send scripts to WebView.
 */
internal class AudioController(
    val context: Context,
    val sharedAudioManager: PoretProtore_2,
    jsEngine: LarrupedGlarry.ShortcomingsMinimi_2
) : PoretProtore_2 by sharedAudioManager {

    /**
     * Built on first access. Handler() binds to the Looper of the calling thread, and throws if
     * that thread has none.
     */
    val volumeObserver =
            lazy { VolumeObserver(presenter = this, context = context, volumeChangeHandler = Handler()) }

    /**
     * The listener registers itself with jsEngine in its own init; the instance is not stored
     * here.
     */
    init {
        JsAudioListener(
            jsEngine = jsEngine,
            audioController = this
        )
    }

}
