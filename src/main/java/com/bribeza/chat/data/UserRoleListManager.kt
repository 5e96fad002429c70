package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.cache.storage.KeyValueStore
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The chat roles: the backend's role list, and the user's own list of roles chatted with (newest
 * first, with the last message of each), which is kept in the key-value store.
 */
class UserRoleListManager {

    /** Roles handed in by whoever opens the chat, found even before the role list arrives. */
    object Cache {
        internal val roles = CopyOnWriteArrayList<RoleItem>()

        fun save(role: RoleItem) {
            roles.removeAll { it.roleId == role.roleId }
            roles.add(0, role)
        }
    }

    companion object {
        private const val KEY_USER_ROLES = "chat_user_role_list"
        private val gson = Gson()
        private val roles = MutableLiveData<List<RoleItem>>()
        private val users = MutableLiveData<List<ChatUserInfo>?>()

        /** Fetches the role list from the backend; the answer is posted to roleList(). */
        fun fetchRoles(fetchWithAccess: Boolean) {
            thread(name = "chat-roles") {
                val json = fetchChatData("/chat/role_list", mapOf("with_access" to fetchWithAccess)) ?: return@thread
                val list: List<RoleItem> = gson.fromJson(json, object : TypeToken<List<RoleItem>>() {}.type)
                roles.postValue(list)
            }
        }

        fun roleList(): LiveData<List<RoleItem>> {
            if (roles.value == null && Cache.roles.isNotEmpty()) roles.value = Cache.roles.toList()
            return roles
        }

        fun findRole(roleId: String): RoleItem? =
            roles.value?.firstOrNull { it.roleId == roleId } ?: Cache.roles.firstOrNull { it.roleId == roleId }

        fun userList(): LiveData<List<ChatUserInfo>?> {
            if (users.value == null) users.value = load()
            return users
        }

        /** Keeps the role in the user's list (added at the end when new). */
        fun addRole(roleId: String) {
            val list = load()
            if (list.none { it.roleId == roleId }) {
                list += ChatUserInfo(roleId = roleId, roleInfo = findRole(roleId))
                store(list)
            }
        }

        /** Moves the role to the front of the user's list as the one now chatted with. */
        fun moveToFront(role: RoleItem) {
            val list = load()
            val user = list.firstOrNull { it.roleId == role.roleId } ?: ChatUserInfo(roleId = role.roleId)
            list.remove(user)
            user.roleInfo = role
            list.add(0, user)
            store(list)
        }

        /** Stores the role's last message, its time and unread count. */
        fun updateLastMessage(roleId: String, lastText: String, time: Long, unread: Int) {
            val list = load()
            val user = list.firstOrNull { it.roleId == roleId } ?: return
            user.lastMessage = lastText
            user.lastTime = time
            user.unreadCount = unread
            store(list)
        }

        private fun load(): MutableList<ChatUserInfo> {
            val json = KeyValueStore.get(KEY_USER_ROLES, "", String::class.java)
            if (json.isNullOrEmpty()) return mutableListOf()
            return gson.fromJson(json, object : TypeToken<MutableList<ChatUserInfo>>() {}.type)
        }

        private fun store(list: List<ChatUserInfo>) {
            KeyValueStore.put(KEY_USER_ROLES, gson.toJson(list))
            users.postValue(list.toList())
        }
    }
}
