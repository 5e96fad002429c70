package com.bribeza.chat.conversation

import DysphoniaUnconciliated.PolygraphicallyProcurability_2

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
open class ChatUserAvatarAdapter(val data: List<ChatUserInfo>) :
    RecyclerView.Adapter<ChatUserAvatarViewHolder>() {
    /**
     * Each row shows only the role icon. The message text and unread count are not used here.
     */
    override fun onBindViewHolder(holder: ChatUserAvatarViewHolder, position: Int) {
        val chatUserInfo = data[position]
        with(holder.binding) {
            val roleInfo = chatUserInfo.roleInfo
            // Without roleInfo no image is loaded, so a recycled row keeps its earlier avatar.
            if (roleInfo != null) {
                Glide.with(PeronosporaceaeVentriculitic.context)
                    .load(roleInfo.roleIcon)
                    .into(PeronosporaceaeVentriculitic)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserAvatarViewHolder {
        return ChatUserAvatarViewHolder(
            PolygraphicallyProcurability_2.PoretProtore(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * The row count follows the list passed in, read on each call.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}

class ChatUserAvatarViewHolder(val binding: PolygraphicallyProcurability_2) :
    RecyclerView.ViewHolder(binding.MonogynoecialFrozenly())
