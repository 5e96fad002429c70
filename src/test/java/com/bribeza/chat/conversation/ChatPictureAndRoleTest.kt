/*
 * End-to-end tests of the chat screen against ChatBackendServer and the app's BackendServer. Both
 * are started fresh for each test, with the VPN gate marked connected. Helpers find dialog
 * fragments by class among the chat container's child fragments, open the picture prompt, and read
 * the picture row. Tests poll with waitUntil, which idles the main looper until a condition holds
 * or ten seconds pass. The save test builds a picture URL straight from AIArtViewModel and opens
 * the photo viewer twice, first without and then with the storage permission.
 */
package com.bribeza.chat.conversation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import chatbackend.ChatBackendServer
import com.bribeza.chat.R
import com.bribeza.chat.conversation.ChatTestSupport.open
import com.bribeza.chat.conversation.ChatTestSupport.rows
import com.bribeza.chat.conversation.ChatTestSupport.texts
import com.bribeza.chat.conversation.ChatTestSupport.v
import com.bribeza.chat.conversation.ChatTestSupport.waitUntil
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.utils.PictureSaveUtil
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Inside the chat: switch role, picture from a prompt, regenerate, save with and without permission. */
@RunWith(RobolectricTestRunner::class)
class ChatPictureAndRoleTest {
    private lateinit var server: ChatBackendServer
    private lateinit var home: Activity

    @Before
    fun setUp() {
        // The chat server starts first, so the chat API base URL already points at it when the app
        // starts and syncs roles and config.
        server = ChatTestSupport.startBackend()
        home = ChatTestSupport.startApp()
        // With the gate marked connected, the tests stay on the normal chat path rather than the
        // no-access path.
        com.bribeza.chat.access.ChatAccessGate.setVpnConnected(true)
    }

    @After
    fun tearDown() {
        // setUp starts new servers for every test, so both are stopped after each one.
        server.stop()
        ChatTestSupport.stopApp()
    }

    /**
     * Returns the view of the first child fragment of the given class under R.id.container, or
     * null while none is shown. Tests call it repeatedly to wait for a dialog to appear or go
     * away.
     */
    private fun childDialogView(c: ActivityController<ConversationChatActivity>, type: Class<*>): View? {
        val fragment = c.get().supportFragmentManager.findFragmentById(R.id.container)!!
        @Suppress("DEPRECATION")
        return fragment.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view
    }

    /**
     * Opens the prompt dialog from the picture button, waits for it, types the prompt and presses
     * create. It does not wait for the picture.
     */
    private fun askPicture(c: ActivityController<ConversationChatActivity>, prompt: String) {
        c.v<View>(R.id.chat_ai_art).performClick()
        waitUntil("prompt dialog") { childDialogView(c, com.bribeza.chat.conversation.dialog.PromptInputDialog::class.java) != null }
        val dialog = childDialogView(c, com.bribeza.chat.conversation.dialog.PromptInputDialog::class.java)!!
        dialog.findViewById<EditText>(R.id.prompt_text)!!.setText(prompt)
        dialog.findViewById<View>(R.id.prompt_create)!!.performClick()
    }

    private fun pictureRow(c: ActivityController<ConversationChatActivity>): ImageView? =
        c.get().findViewById(R.id.chat_art_image)

    @Test
    fun roleListSwitchesTheConversation() {
        // Kai is added to the user's role list first, so the role list dialog has a Kai row to
        // tap.
        UserRoleListManager.addRole("r_kai")
        val c = open(home, "r_luna")
        c.v<View>(R.id.chat_role_list).performClick()
        waitUntil("role list dialog") { childDialogView(c, ChatRoleListDialog::class.java)?.let { texts(it).contains("Kai") } == true }
        val list = childDialogView(c, ChatRoleListDialog::class.java)!!.findViewById<RecyclerView>(R.id.chat_rl_list)!!
        // Only the list's current child views are searched, so the Kai row must already be laid
        // out.
        val kaiRow = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Kai") }
        kaiRow.findViewById<View>(R.id.chat_ru_row)!!.performClick()
        waitUntil("Kai's conversation") { rows(c).any { it.contains("Kai here. Ready to catch a wave?") } }
        assertEquals("Kai", texts(c.v(R.id.chat_title)).single())
        // After the switch, r_kai is the first entry in the user's list.
        assertEquals("r_kai", UserRoleListManager.userList().value!!.first().roleId)
        Thread.sleep(500) // the role list button ignores a tap within half a second of the last
        c.v<View>(R.id.chat_role_list).performClick()
        waitUntil("role list again") { childDialogView(c, ChatRoleListDialog::class.java) != null }
        // Back on the dialog must also remove the role list fragment, which the next wait checks.
        ShadowDialog.getLatestDialog().onBackPressed()
        waitUntil("role list gone after back") { childDialogView(c, ChatRoleListDialog::class.java) == null }
    }

    @Test
    fun promptGivesAPictureAndABlankPromptNothing() {
        val c = open(home, "r_luna")
        askPicture(c, "   ")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A prompt of only spaces must add no "Prompt:" row. The dialog is then cancelled by hand
        // if it is still shown.
        assertTrue(rows(c).none { it.startsWith("Prompt:") })
        childDialogView(c, com.bribeza.chat.conversation.dialog.PromptInputDialog::class.java)
            ?.findViewById<View>(R.id.prompt_cancel)?.performClick()
        askPicture(c, "red fox under stars")
        // Waits until the image holds a bitmap; the row's text must then show the prompt.
        waitUntil("picture") { (pictureRow(c)?.drawable as? BitmapDrawable)?.bitmap != null }
        val bitmap = (pictureRow(c)!!.drawable as BitmapDrawable).bitmap
        assertEquals(256, bitmap.width)
        assertTrue(rows(c).any { it == "Prompt: red fox under stars" })
    }

    @Test
    fun failedPictureRegeneratesAsANewTask() {
        // The server fails the next picture task, so the first attempt ends with the resend button
        // showing.
        server.failNextTasks(1)
        val c = open(home, "r_luna")
        askPicture(c, "green hills")
        waitUntil("resend") { c.get().findViewById<View>(R.id.chat_art_resend)?.visibility == View.VISIBLE }
        // Resend must run a new task, which the server now completes, and the row must end with a
        // bitmap.
        c.v<View>(R.id.chat_art_resend).performClick()
        waitUntil("regenerated picture") { (pictureRow(c)?.drawable as? BitmapDrawable)?.bitmap != null }
    }

    /**
     * Creates a picture outside the chat screen. last() waits for the final value of the
     * createTxt2Img flow, and that value carries the url.
     */
    private fun pictureUrl(): String {
        val vm = AIArtViewModel()
        vm.updatePrompt("blue door")
        return runBlocking { vm.createTxt2Img(null, RatioItem("3:4")).last() }.url
    }

    /**
     * Starts ChatRolePhotoActivity through its start method on a host activity. The viewer is then
     * built from the intent the host recorded, so it gets the extras start puts in.
     */
    private fun viewer(url: String): ActivityController<ChatRolePhotoActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatRolePhotoActivity.start(host, url, "r_luna", "FROM_ROLE_PHOTO")
        return Robolectric.buildActivity(ChatRolePhotoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    @Test
    fun savesAfterPermissionAndNotWithout() {
        val url = pictureUrl()
        val denied = viewer(url)
        denied.get().findViewById<View>(R.id.chat_photo_viewer_save)!!.performClick()
        // Sleeps and idles so a save, if one were running, would land before the check. listFiles
        // may return null for a missing folder, which also counts as empty.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(PictureSaveUtil.folder().listFiles().isNullOrEmpty())

        // With the permission granted to the application, a second viewer must save exactly one
        // file and then show the success toast.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val granted = viewer(url)
        granted.get().findViewById<View>(R.id.chat_photo_viewer_save)!!.performClick()
        waitUntil("saved file") { PictureSaveUtil.folder().listFiles()?.size == 1 }
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "Saved successfully" }
    }
}
