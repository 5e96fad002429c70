/*
 * Hosts a chat with one role. The companion's launch resets the message session, caches the chosen
 * RoleItem and starts the activity with the role id and entry label as extras, which onCreate
 * reads lazily and passes to a RoleConversationFragment. start does the same but first stores a
 * callback in a static field. When the fragment asks to close, the callback's onClose runs and
 * then finish, which is overridden so the activity closes only once QuitChatDialog's action runs.
 */
package com.bribeza.chat.conversation

import AmphistomousLibelists.ConversationCallBack
import DysphoniaUnconciliated.ActivityConversationChatBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.bribeza.chat.R
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.conversation.fragment.RoleConversationFragment
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RoleItem
import com.telsavio.handler.handler.AdHandler

class ConversationChatActivity: CommonActivity() {
    private lateinit var binding: ActivityConversationChatBinding
    /**
     * Falls back to an empty string when the extra is missing, so the fragment always receives a
     * non-null id.
     */
    private val roleId: String by lazy {
        intent.getStringExtra("role_id") ?: ""
    }
    private val entrance: String by lazy {
        intent.getStringExtra("entrance") ?: ""
    }

    companion object {
        /**
         * Static: start sets it for the session it opens, and that session drops it when it
         * finishes, so a later launch does not fire it.
         */
        private var callBack: ConversationCallBack? = null

        fun start(context: android.content.Context, roleItem: RoleItem, entrance: String, callback: ConversationCallBack) {
            callBack = callback
            launch(context, roleItem, entrance)
        }

        fun launch(context: Context, roleItem: RoleItem, entrance: String) {
            // These steps run before the activity starts, so the session reset and the cached role
            // are both in place when the fragment is created.
            MessageManager.Session.clear()
            UserRoleListManager.Cache.save(roleItem)
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("role_id", roleItem.roleId)
            intent.putExtra("entrance", entrance)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStatusBarColor(this, 0)

        val fragment = RoleConversationFragment.newInstance(roleId, entrance) {
            callBack?.onClose()
            finish()
        }

        FragmentUtils.add(supportFragmentManager, fragment, R.id.container)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish drops the callback; a destroy caused by a configuration change keeps
        // it for the recreated activity.
        if (isFinishing) callBack = null
    }

    override fun finish() {
        QuitChatDialog.show(supportFragmentManager) {
            // isVip is nullable, so an unknown status counts as not VIP and the ad is shown.
            if (VipManager.instance.isVip != true) {
                AdHandler.show(this, "ad_scenes_quit_chat", null)
            }
            // The base finish is called from inside the dialog callback, so the activity stays
            // open until that callback runs.
            super.finish()
        }
    }
}
