/*
 * Checks that VolumeScriptSender turns a volume change into a script for the JS side. A stub
 * engine records the scripts passed to ShortcomingsMinimi and ignores its other calls.
 */
package LanreDor

import LarrupedGlarry.CollectsEntozoon_2
import org.junit.Assert.assertEquals
import org.junit.Test

class VolumeScriptSenderTest {

    @Test
    fun volumeChangeIsSentToJsAsAShareOfTheMaximum() {
        val scripts = mutableListOf<String>()
        val engine = object : CollectsEntozoon_2 {
            override fun ShortcomingsMinimi(script: String) {
                scripts += script
            }

            override fun AcuminoseUnderfeet(script: String) = Unit

            override fun PeronosporaceaeVentriculitic(name: String, obj: Any) = Unit
        }
        VolumeScriptSender(engine).ShortcomingsMinimi(InformalNursekeeper_2(3, 12))
        // The pair 3 and 12 yields 3 / 12 = 0.25, and exactly one script is produced.
        assertEquals("HYPRAudioStatusManager.onVolumeChange(0.25);", scripts.single())
    }
}
