/*
 * Tests the conversation screen against ChatBackendServer and BackendServer, both fresh for each
 * test, with the VPN gate marked connected. Most tests open Luna's chat through
 * ConversationChatActivity.start, whose close callback sets closed. They type into the input and
 * press send, then poll the message rows with waitUntil. Two tests work below the screen: one
 * counts the messages stored in ChatRepository, and one binds a ConversationChatAdapter row by
 * hand.
 */
package com.bribeza.chat.conversation

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import chatbackend.ChatBackendServer
import com.bribeza.chat.R
import com.bribeza.chat.conversation.ChatTestSupport.rows
import com.bribeza.chat.conversation.ChatTestSupport.texts
import com.bribeza.chat.conversation.ChatTestSupport.v
import com.bribeza.chat.conversation.ChatTestSupport.waitUntil
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The chat's jobs: open with a role, send typed text, pick a suggestion, server down and retry, quit. */
@RunWith(RobolectricTestRunner::class)
class ConversationChatTest {
    private lateinit var server: ChatBackendServer
    /**
     * Set by the close callback passed to ConversationChatActivity.start; only the no-VPN test
     * expects it to become true.
     */
    private var closed = false
    private lateinit var home: Activity

    @Before
    fun setUp() {
        server = ChatTestSupport.startBackend()
        home = ChatTestSupport.startApp()
        com.bribeza.chat.access.ChatAccessGate.setVpnConnected(true)
    }

    @After
    fun tearDown() {
        server.stop()
        ChatTestSupport.stopApp()
    }

    /** Opens Luna's chat as ConversationChatActivity.start does. */
    private fun open() = ChatTestSupport.open(home, "r_luna") { ConversationChatActivity.start(home, it, "chat_role") { closed = true } }

    private fun send(c: ActivityController<ConversationChatActivity>, text: String) {
        c.v<EditText>(R.id.chat_input).setText(text)
        c.v<View>(R.id.chat_send).performClick()
    }

    @Test
    fun opensWithTheRoleFromTheBackend() {
        val c = open()
        assertEquals("Luna", texts(c.v<View>(R.id.chat_title)).single())
        assertEquals(View.VISIBLE, c.v<View>(R.id.chat_ai_art).visibility)
    }

    @Test
    fun reopeningKeepsTheStoredMessages() {
        open()
        val stored = { ChatRepository.getInstance().fetchConversations("r_luna").sumOf { it.messages.size } }
        // The first opening stores two messages for the role, the description and the prologue. A
        // second opening must not store them again.
        waitUntil("description and prologue saved") { stored() == 2 }
        open()
        assertEquals(2, stored())
    }

    @Test
    fun typedMessageGetsTheStreamedReply() {
        val c = open()
        send(c, "Which star is near?")
        // The server's reply quotes the sent text.
        waitUntil("reply") { rows(c).any { it.startsWith("Luna here. You said \"Which star is near?\"") } }
        send(c, "And the moon?")
        // The second reply quotes the first question, which shows the earlier turn was sent along
        // with the second message.
        waitUntil("second reply") { rows(c).any { it.contains("Earlier you asked \"Which star is near?\"") } }
    }

    @Test
    fun videoCountdownEndReachesTheVideoListener() {
        var ended = false
        val adapter = ConversationChatAdapter().apply { setVideoCountEndListener { ended = true } }
        // made at time 0, so its countdown is over at the first bind
        adapter.submitList(listOf(ChatMessageInfo(from = "video", state = "empty",
            messageItems = arrayListOf(ChatItem("text", "clip.mp4"))))) {}
        // Creates a holder for the row's own view type and binds position 0 directly, without a
        // RecyclerView. The listener must fire during this bind.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(FrameLayout(home), adapter.getItemViewType(0)), 0)
        assertTrue(ended)
    }

    @Test
    fun pickedSuggestionIsSent() {
        val c = open()
        val chips = c.v<RecyclerView>(R.id.chat_suggestions)
        waitUntil("suggestions") { chips.childCount > 0 }
        // The first chip's only text is what picking it should send.
        val chip = texts(chips.getChildAt(0)).single()
        chips.getChildAt(0).performClick()
        waitUntil("reply to the suggestion") { rows(c).any { it.startsWith("Luna here. You said \"$chip\"") } }
    }

    @Test
    fun serverDownShowsTheRetryRowAndRetryGetsTheReplyOnceItIsBack() {
        val c = open()
        // Stopping the server after the chat has opened makes the next send fail, and that must
        // show a retry row.
        server.stop()
        send(c, "hello?")
        waitUntil("retry row") { c.get().findViewById<View>(R.id.chat_retry) != null }
        // startBackend points the chat API base URL at the new server's port, so this must happen
        // before retry.
        server = ChatTestSupport.startBackend()
        c.v<View>(R.id.chat_retry).performClick()
        waitUntil("reply") { rows(c).any { it.startsWith("Luna here. You said \"hello?\"") } }
        // The retry row is gone once the reply has arrived.
        assertTrue(c.get().findViewById<View>(R.id.chat_retry) == null)
    }

    @Test
    fun sendWithoutVpnTakesTheNoAccessPath() {
        val c = open()
        // With the gate turned off after opening, the next send takes the no-access path. The
        // close callback runs and the text never shows as a row.
        com.bribeza.chat.access.ChatAccessGate.setVpnConnected(false)
        send(c, "hi")
        waitUntil("close callback") { closed }
        assertTrue(rows(c).none { it == "hi" })
    }

    @Test
    fun quittingGoesThroughTheDialog() {
        val c = open()
        c.v<View>(R.id.chat_back).performClick()
        waitUntil("quit dialog") { c.get().supportFragmentManager.findFragmentByTag(QuitChatDialog.TAG) != null }
        // The back button alone only shows the quit dialog; the activity finishes only after the
        // confirm button.
        assertTrue(!c.get().isFinishing)
        val dialog = c.get().supportFragmentManager.findFragmentByTag(QuitChatDialog.TAG) as QuitChatDialog
        dialog.view!!.findViewById<View>(R.id.chat_quit_confirm)!!.performClick()
        waitUntil("finish") { c.get().isFinishing }
    }
}
