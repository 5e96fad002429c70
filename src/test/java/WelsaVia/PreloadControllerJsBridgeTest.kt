/*
 * Checks PreloadControllerJsBridge against an engine that records scripts and named objects.
 * PoretProtore registers the given listener under the name HYPRCacheListener. ShortcomingsMinimi
 * with an id runs nativePreloadDidRemove with that id in single quotes.
 */
package WelsaVia

import LarrupedGlarry.ShortcomingsMinimi_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PreloadControllerJsBridgeTest {

    @Test
    fun listenerIsRegisteredAndRemovalsAreToldToJs() {
        val scripts = mutableListOf<String>()
        val registered = mutableMapOf<String, Any>()
        val bridge = PreloadControllerJsBridge(object : ShortcomingsMinimi_2 {
            override fun ShortcomingsMinimi(script: String) {
                scripts += script
            }

            override fun PeronosporaceaeVentriculitic(name: String, obj: Any) {
                registered[name] = obj
            }
        })
        val listener = Any()
        bridge.PoretProtore(listener)
        // assertSame checks that the very object passed in was registered, not a copy or wrapper.
        assertSame(listener, registered.getValue("HYPRCacheListener"))

        bridge.ShortcomingsMinimi("vm-7")
        assertEquals(listOf("HYPRPreloadController.nativePreloadDidRemove('vm-7')"), scripts)
    }
}
