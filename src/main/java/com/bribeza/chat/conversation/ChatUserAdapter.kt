/*
 * Shows chat users as rows with each user's role icon and name, last message and unread count, and
 * reports a tapped row to the caller by its position. The adapter reads straight from the list it
 * was given, so the caller must notify it after changing that list. ChatUserViewHolder only holds
 * the inflated binding.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatItemRoleUserBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bribeza.chat.model.ChatUserInfo

class ChatUserAdapter(val data: List<ChatUserInfo>, val itemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<ChatUserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder {
        val binding =
            ChatItemRoleUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        val chatUserInfo = data[position]
        with(holder.binding) {
            val roleInfo = chatUserInfo.roleInfo
            // Without roleInfo the icon and name are cleared, so a recycled row keeps nothing of
            // the user it showed before.
            if (roleInfo != null) {
                Glide.with(chatRuIcon.context)
                    .load(roleInfo.roleIcon)
                    .into(chatRuIcon)
                chatRuName.text = roleInfo.roleName
            } else {
                chatRuIcon.setImageDrawable(null)
                chatRuName.text = ""
            }
            chatRuLast.text = chatUserInfo.lastMessage
            // A zero count hides the badge with INVISIBLE, which keeps its space so the row layout
            // does not shift; for example, unreadCount 3 shows "3".
            if (chatUserInfo.unreadCount == 0) {
                chatRuUnread.visibility = View.INVISIBLE
            } else {
                chatRuUnread.visibility = View.VISIBLE
            }
            chatRuUnread.text = chatUserInfo.unreadCount.toString()
            // The listener is replaced on each bind, so a recycled row reports the position it was
            // last bound to rather than an earlier one.
            chatRuRow.setOnClickListener {
                itemClick.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}

class ChatUserViewHolder(val binding: ChatItemRoleUserBinding) :
    RecyclerView.ViewHolder(binding.root)
