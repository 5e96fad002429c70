/*
 * Checks that ErrorDispatcher.sendError turns an error type, message and severity into a single
 * dispatchCEC script for the engine. Quotes inside the message come out escaped as \", and the
 * type name is written in single quotes.
 */
package ValdeVia

import LarrupedGlarry.CollectsEntozoon_2
import com.draratix.android.sdk.utility.t
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorDispatcherTest {

    @Test
    fun clientErrorIsDispatchedToJsWithItsMessageQuoted() {
        val scripts = mutableListOf<String>()
        // Only AcuminoseUnderfeet records scripts and the other two members do nothing. single()
        // therefore also checks that exactly one script went out that way.
        val engine = object : CollectsEntozoon_2 {
            override fun AcuminoseUnderfeet(script: String) {
                scripts += script
            }

            override fun ShortcomingsMinimi(script: String) = Unit

            override fun PeronosporaceaeVentriculitic(name: String, obj: Any) = Unit
        }
        ErrorDispatcher(engine).sendError(t.HYPRErrorTypeJSONParsingFailure, "bad \"offer\"", 2)
        assertEquals(
            """dispatchCEC({ message:"bad \"offer\"", type:'HYPRErrorTypeJSONParsingFailure', severity:2 })""",
            scripts.single()
        )
    }
}
