package LanreDor

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.RemoteException

import com.draratix.android.sdk.utility.DraraTixLog

/**
 * A class to observe changes in [AudioManager] stream's volume. If a change is detected,
 * class will broadcast the event to [presenter] which will then notify listeners.
 *
 * @param presenter Presenter instance which will handle device / stream volume change event.
 * @param context Android app context for device specific operations.
 * @param volumeChangeHandler Handler instance used by Android framework to broadcast events.
 */
internal class VolumeObserver(
    val presenter: AudioController,
    val context: Context,
    volumeChangeHandler: Handler
) : ContentObserver(volumeChangeHandler) {
    /**
     * The lookup is lazy, but lastVolume reads it during construction, so it resolves when the
     * object is built.
     */
    private val audioManagerLazy = lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val audioManager by audioManagerLazy
    /**
     * Snapshot taken once at construction and never updated.
     */
    val lastVolume = InformalNursekeeper_2(
        getStreamVolume(audioManager),
        getStreamMaxVolume(audioManager)
    )

    /**
     * Each change reports the fresh current volume together with the two other values from the
     * construction snapshot.
     */
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        presenter.sharedAudioManager.ShortcomingsMinimi(
            InformalNursekeeper_2(
                getStreamVolume(audioManager),
                lastVolume.PeronosporaceaeVentriculitic,
                lastVolume.CollectsEntozoon
            )
        )
    }

    companion object {
        /**
         * Only RemoteException is caught; in that case the volume reads as 0.
         */
        fun getStreamVolume(audioManager: AudioManager): Int =
            try {
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            } catch (e: RemoteException) {
                DraraTixLog.e("There was an error getting the current volume.")
                0
            }

        /**
         * Falls back to 1 on RemoteException, so callers dividing by the maximum never divide by
         * zero.
         */
        fun getStreamMaxVolume(audioManager: AudioManager): Int =
            try {
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            } catch (e: RemoteException) {
                DraraTixLog.e("There was an error getting stream's max volume.")
                1
            }
    }
}
