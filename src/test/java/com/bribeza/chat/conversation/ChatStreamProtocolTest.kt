/*
 * Tests MessageHelper and StreamHttpClient against ChatBackendServer. Frames are built as the
 * stream carries them: JSON encrypted with BodyCipher under a key, then Base64-encoded.
 * parseStreamLine must give Text, End or Error events, null for a blank line, and an exception
 * under the wrong key. The stream tests call sendMessage first and then startStream for the same
 * role. They wait on a latch that the end, error and no-response callbacks count down.
 */
package com.bribeza.chat.conversation

import android.util.Base64
import chatbackend.ChatBackendServer
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.networklibrary.common.util.cipher.BodyCipher as Cipher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Stream parsing and request signing, against the chat backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatStreamProtocolTest {
    private lateinit var server: ChatBackendServer

    @Before
    fun setUp() {
        server = ChatTestSupport.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * NO_WRAP keeps the whole encrypted frame on one line with no line breaks.
     */
    private fun frame(key: String, json: String) =
        Base64.encodeToString(Cipher.encrypt(null, key, json), Base64.NO_WRAP)

    @Test
    fun parsesTextEndAndErrorFrames() {
        val key = "0123456789abcdef"
        assertEquals(MessageHelper.StreamEvent.Text("Hel"),
            MessageHelper.parseStreamLine(key, frame(key, """{"event":"text","text":"Hel"}""")))
        // The end frame carries the conversation id and the messages. A text item's "text" field
        // comes out as messageItems' content.
        val end = MessageHelper.parseStreamLine(key, frame(key,
            """{"event":"end","conversation_id":"c1","messages":[{"from":"server","state":"success","message_items":[{"type":"text","text":"Hello"}]}]}"""))
            as MessageHelper.StreamEvent.End
        assertEquals("c1", end.conversationId)
        assertEquals("Hello", end.messages.single().messageItems.single().content)
        assertEquals(MessageHelper.StreamEvent.Error("busy"),
            MessageHelper.parseStreamLine(key, frame(key, """{"event":"error","message":"busy"}""")))
        // A line of only whitespace is not a frame and gives null rather than an error.
        assertNull(MessageHelper.parseStreamLine(key, "  "))
    }

    /**
     * Decrypting under a different key must throw; any Exception satisfies the test.
     */
    @Test(expected = Exception::class)
    fun frameUnderAnotherKeyIsRejected() {
        MessageHelper.parseStreamLine("fedcba9876543210", frame("0123456789abcdef", """{"event":"text","text":"x"}"""))
    }

    @Test
    fun signedRequestIsAcceptedAndTamperedSignatureRefused() {
        val request = StreamHttpClient.buildChatRequest(ChatParams("hi", "c1", "r_luna"))
        StreamHttpClient.client.newCall(request).execute().use { response ->
            assertEquals(200, response.code)
            // The auth header that buildChatRequest added must be 16 characters long.
            assertEquals(16, response.request.header("X-Yolo-Auth")!!.length)
            val body = response.request.body!!
            val buffer = okio.Buffer().also { body.writeTo(it) }
            // the body that went out is the Base64 of the encrypted envelope, not the JSON
            assertTrue(!buffer.readUtf8().contains("r_luna"))
        }
        // This request uses made-up X-Yolo-Auth, x-token and Authorization values, even though its
        // body is properly encrypted. The server must refuse it with 401.
        val forged = Request.Builder().url(server.baseUrl() + "/chat/chat_stream")
            .header("X-Yolo-Auth", "0123456789abcdef").header("x-token", "t")
            .header("Authorization", "00")
            .post(Base64.encodeToString(Cipher.encrypt(null, "0123456789abcdef", "{}"), Base64.DEFAULT)
                .toRequestBody("application/octet-stream".toMediaType()))
            .build()
        OkHttpClient().newCall(forged).execute().use { assertEquals(401, it.code) }
    }

    /**
     * Collects streamed text and the end messages. onReceivedEnd, onError and onNoResponse each
     * release the one-count latch, so a test wakes on whichever ends the stream first.
     */
    private class Recorder : MessageHelper.Callback {
        val text = StringBuilder()
        var end: List<ChatMessageInfo>? = null
        var noResponse = false
        val done = CountDownLatch(1)
        override fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>) { end = messages; done.countDown() }
        override fun onStart() {}
        override fun onError(message: String, conversationId: String) { done.countDown() }
        override fun onNoResponse(conversationId: String) { noResponse = true; done.countDown() }
        override fun onStreamReceive(streamMessage: String) { text.append(streamMessage) }
    }

    @Test
    fun streamedChunksAddUpToTheFinalReply() {
        // The message goes out first; startStream for the same role then reads the reply to it.
        MessageHelper.sendMessage("r_luna", "Which star?", "c9", ChatParams("Which star?", "c9", "r_luna"), "u1", "p1")
        val rec = Recorder()
        MessageHelper.startStream("r_luna", rec)
        assertTrue(rec.done.await(10, TimeUnit.SECONDS))
        val reply = rec.end!!.single().messageItems.single().content
        // The chunks, joined in arrival order, must equal the final message text in the end event.
        assertEquals(reply, rec.text.toString())
        assertTrue(reply, reply.startsWith("Luna here.") && reply.contains("Which star?"))
    }

    @Test
    fun serverDownGivesNoResponse() {
        // The server is stopped before sending, so the stream must end through onNoResponse.
        server.stop()
        MessageHelper.sendMessage("r_kai", "hi", "c2", ChatParams("hi", "c2", "r_kai"), "u1", "p2")
        val rec = Recorder()
        MessageHelper.startStream("r_kai", rec)
        assertTrue(rec.done.await(10, TimeUnit.SECONDS))
        assertTrue(rec.noResponse)
    }
}
