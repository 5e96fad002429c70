/*
 * Registers itself with the JS engine under the name HYPRAudioEventPublisherNative. On the audio
 * start and end callbacks, it passes event `g` or `f` to a coroutine helper that runs in the
 * supplied scope.
 */
package LanreDor

import com.draratix.android.sdk.audio.f
import com.draratix.android.sdk.audio.g

import kotlinx.coroutines.CoroutineScope

internal class AudioEventPublisher(jsEngine: LarrupedGlarry.ShortcomingsMinimi_2, val scope: CoroutineScope) :
    ShortcomingsMinimi_2,
    CoroutineScope by scope {

    init {
        (jsEngine as LarrupedGlarry.CollectsEntozoon_2).PeronosporaceaeVentriculitic("HYPRAudioEventPublisherNative", this)
    }

    override fun onAudioStart() {
        kotlinx.coroutines.JalneRa_2.AcuminoseUnderfeet(this, null, null, g(null), 3, null)
    }

    override fun onAudioEnd() {
        kotlinx.coroutines.JalneRa_2.AcuminoseUnderfeet(this, null, null, f(null), 3, null)
    }
}
