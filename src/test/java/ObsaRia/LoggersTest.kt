/*
 * Checks the app's loggers through Robolectric's ShadowLog. The buffering HTTP loggers gather
 * lines from a request or response line through its END line and log them as one message led by
 * "↓". DecryptingLogger logs only while ObmeLor.HttpConfig.enabled is set, which off resets after
 * each test. Two more tests cover a warning logged with its throwable and a formatted runtime log.
 */
package ObsaRia

import org.junit.After
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggersTest {

    @After
    fun off() {
        ObmeLor.HttpConfig.enabled = false
    }

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun plainLoggerLogsOneExchange() {
        val logger = PlainBufferLogger()
        // The three lines come out as a single message, joined by newlines.
        listOf("--> GET http://127.0.0.1:8099/a", "Accept: */*", "--> END GET").forEach(logger::log)
        assertEquals(listOf("↓\n--> GET http://127.0.0.1:8099/a\nAccept: */*\n--> END GET"), logged("PlainBufferLogger"))
    }

    @Test
    fun decryptingLoggerDecryptsBodiesWithTheAuthHeader() {
        val logger = object : DecryptingLogger() {
            // The stub joins the token and the reversed body, so "cba" with token k1 shows as
            // k1:abc.
            override fun decrypt(token: String, response: ByteArray) = token + ":" + String(response).reversed()
        }
        val exchange = listOf("<-- 200 OK http://127.0.0.1:8099/a (3ms)", "X-Yolo-Auth: k1", "cba", "<-- END HTTP (3-byte body)")
        exchange.forEach(logger::log)
        // With HttpConfig disabled the whole exchange logs nothing.
        assertEquals(emptyList<String>(), logged("DecryptingLogger"))

        ObmeLor.HttpConfig.enabled = true
        exchange.forEach(logger::log)
        // Once enabled, the decrypted text is added after the raw body, prefixed with "decrypt->",
        // using the X-Yolo-Auth header value as the token.
        assertEquals(
            listOf("↓\n<-- 200 OK http://127.0.0.1:8099/a (3ms)\nX-Yolo-Auth: k1\ncba\ndecrypt->k1:abc\n<-- END HTTP (3-byte body)"),
            logged("DecryptingLogger")
        )
    }

    @Test
    fun appLogHandsBothMessagesToLogWithTheThrowable() {
        val failure = IllegalStateException("no su")
        // One call logs at WARN under both the QLog and RootBeer tags. Each message is prefixed
        // with the calling class and method plus a bracketed part, and each carries the same
        // throwable.
        SolroRo.AppLog.w("root check failed", failure)
        for (tag in listOf("QLog", "RootBeer")) {
            val item = ShadowLog.getLogsForTag(tag).single()
            assertEquals(Log.WARN, item.type)
            assertTrue(item.msg, item.msg.startsWith("LoggersTest: appLogHandsBothMessagesToLogWithTheThrowable() [") && item.msg.endsWith("] - root check failed"))
            assertSame(failure, item.throwable)
        }
    }

    @Test
    fun runtimeLogLogsTheFormattedTextUnderItsTag() {
        // The tag is "TRuntime." plus the given name, and the message is the pattern formatted
        // with its arguments.
        ZentaNor.RuntimeLog.warn("Net", "retry %d", 3)
        assertEquals(listOf("retry 3"), logged("TRuntime.Net"))
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("TRuntime.Net").single().type)
    }
}
