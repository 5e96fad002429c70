/*
 * Lists suggested questions and, on a tap, posts the chosen question as an Intent extra under
 * role_qa through EventIntentLiveData, with the event name dialog_suggest_select. The adapter
 * keeps its own copy of the list. setData replaces it and redraws every row, and calling it with
 * no argument or null empties the list.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatItemRoleQaBinding

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bribeza.chat.data.response.RoleItem
import com.bribeza.live.event.EventIntentLiveData
import com.bribeza.live.event.EventWrapper

class SuggestQaAdapter : RecyclerView.Adapter<SuggestQaViewHolder>() {

    private val items = ArrayList<RoleItem.Qa>()
    private var lastClickTime = 0L

    fun setData(list: List<RoleItem.Qa>? = null) {
        items.clear()
        list?.let(items::addAll)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestQaViewHolder {
        val binding =
            ChatItemRoleQaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestQaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestQaViewHolder, position: Int) {
        val currentItem = items[position]
        holder.binding.chatQaQuestion.text = currentItem.question
        holder.itemView.setOnClickListener {
            //处理短时间内用户多次的快速点击
            val currentTime = System.currentTimeMillis()
            // One lastClickTime is shared by all rows, so taps anywhere in the list less than 1000
            // ms apart post only once. Taps at 0 and 800 ms give one event, while taps at 0 and
            // 1200 ms give two.
            if (currentTime - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = currentTime
            val intent = Intent().apply {
                putExtra("role_qa", currentItem)
            }
            EventIntentLiveData.post(EventWrapper("dialog_suggest_select", intent))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}

class SuggestQaViewHolder(val binding: ChatItemRoleQaBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
