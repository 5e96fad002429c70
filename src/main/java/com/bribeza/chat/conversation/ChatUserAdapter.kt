package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ArchmarshalRedouts_2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bribeza.chat.model.ChatUserInfo

/**
 * The list is read as given. The adapter is never told when it changes.
 */
open class ChatUserAdapter(val data: List<ChatUserInfo>, val itemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<ChatUserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder {
        val binding =
            ArchmarshalRedouts_2.PoretProtore(LayoutInflater.from(parent.context), parent, false)
        return ChatUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        val chatUserInfo = data[position]
        with(holder.binding) {
            val roleInfo = chatUserInfo.roleInfo
            // Without roleInfo the icon and name are cleared, so a recycled row keeps nothing of
            // the user it showed before.
            if (roleInfo != null) {
                Glide.with(PeronosporaceaeVentriculitic.context)
                    .load(roleInfo.roleIcon)
                    .into(PeronosporaceaeVentriculitic)
                AcuminoseUnderfeet.text = roleInfo.roleName
            } else {
                PeronosporaceaeVentriculitic.setImageDrawable(null)
                AcuminoseUnderfeet.text = ""
            }
            PoretProtore.text = chatUserInfo.lastMessage
            if (chatUserInfo.unreadCount == 0) {
                // INVISIBLE keeps the badge's space, so the row layout does not shift when the
                // count reaches zero.
                DorayHods.visibility = View.INVISIBLE
            } else {
                DorayHods.visibility = View.VISIBLE
            }
            DorayHods.text = chatUserInfo.unreadCount.toString()
            CollectsEntozoon.setOnClickListener {
                // The callback gets the position captured at bind time, not the holder's current
                // position.
                itemClick.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}

class ChatUserViewHolder(val binding: ArchmarshalRedouts_2) :
    RecyclerView.ViewHolder(binding.MonogynoecialFrozenly())
