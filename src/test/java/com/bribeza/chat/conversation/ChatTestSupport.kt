package com.bribeza.chat.conversation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import chatbackend.ChatBackendServer
import com.bribeza.chat.R
import com.bribeza.chat.data.ChatConfigManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RoleItem
import com.ixretec.turbo.vpn.AppStart
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the chat backend stand-in and points the app at it, then starts the app with its backend
 * stand-in: home signs the user in and the chat's own sync fetches the roles and the chat config.
 * Waits on the main looper.
 */
object ChatTestSupport {
    private var appBackend: BackendServer? = null

    fun startBackend(): ChatBackendServer =
        ChatBackendServer.start().also { PerperaEncyclopaedize.ChatApiUrls.baseUrl = it.baseUrl() }

    /** The started home screen, once the signed-in user's role list and chat config are in. */
    fun startApp(): Activity {
        appBackend = BackendServer.start()
        val home = AppStart.launch(RuntimeEnvironment.getApplication())
        waitUntil("roles and config of the signed-in user") {
            UserRoleListManager.roleList().value != null && ChatConfigManager.suggestionMap().value != null
        }
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    fun stopApp() {
        appBackend?.stop()
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes a role from the list the chat's sync fetched, opens the chat from home with start
     * (ConversationChatActivity.launch unless given) and waits for the role's presets.
     */
    fun open(
        home: Activity,
        roleId: String,
        start: (RoleItem) -> Unit = { ConversationChatActivity.launch(home, it, "chat_role") },
    ): ActivityController<ConversationChatActivity> {
        val role = UserRoleListManager.roleList().value!!.first { it.roleId == roleId }
        start(role)
        val c = Robolectric.buildActivity(ConversationChatActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        waitUntil("presets") { rows(c).any { it.contains(role.prologue.text) } }
        return c
    }

    fun <T : View> ActivityController<ConversationChatActivity>.v(id: Int): T = get().findViewById<T>(id)!!

    fun rows(c: ActivityController<ConversationChatActivity>): List<String> = texts(c.v<RecyclerView>(R.id.chat_messages))
}
