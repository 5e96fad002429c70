/*
 * Shows one avatar per chat user, loading the role icon with Glide from the list passed in. The
 * list is read on every bind, and ChatUserAvatarViewHolder only wraps the inflated binding.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatItemRoleAvatarBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bribeza.chat.model.ChatUserInfo

/**
 * @suppress
 * 会话记录列表 URL 头像
 *
 */
class ChatUserAvatarAdapter(val data: List<ChatUserInfo>) :
    RecyclerView.Adapter<ChatUserAvatarViewHolder>() {
    override fun onBindViewHolder(holder: ChatUserAvatarViewHolder, position: Int) {
        val chatUserInfo = data[position]
        with(holder.binding) {
            val roleInfo = chatUserInfo.roleInfo
            // When roleInfo is null nothing is loaded, so the image view keeps whatever it showed
            // before.
            if (roleInfo != null) {
                Glide.with(chatAvatarImage.context)
                    .load(roleInfo.roleIcon)
                    .into(chatAvatarImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserAvatarViewHolder {
        return ChatUserAvatarViewHolder(
            ChatItemRoleAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return data.size
    }

}

class ChatUserAvatarViewHolder(val binding: ChatItemRoleAvatarBinding) :
    RecyclerView.ViewHolder(binding.root)
