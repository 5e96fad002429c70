/*
 * Shows roles as cards with an image, name, tag line, image-generation badge and small count, and
 * reports taps through itemClick. setData replaces the adapter's own copy of the list and redraws
 * every row, so callers can reuse or change their list afterwards.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.RoleItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.access.ChatAccessController
import com.bribeza.chat.data.response.RoleItem
import kotlin.random.Random

class RoleListAdapter(val itemClick: (item: RoleItem) -> Unit): RecyclerView.Adapter<RoleListAdapter.ViewHolder>() {
    private val items: MutableList<RoleItem> = mutableListOf()

    class ViewHolder(val binding: RoleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding: RoleItemBinding =
            RoleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            Glide.with(roleImg.context).load(item.roleImage).into(roleImg)

            nameText.text = item.roleName
            // The tag line is the first two tags joined by a comma, a single tag alone, or the
            // description when there are no tags; e.g. tags [Kind, Shy, Funny] give "Kind,Shy".
            // Errors here are only logged, which leaves the recycled row's old text in place.
            try {
                val tags = item.roleTags
                if(tags.isNotEmpty()) {
                    if(tags.size > 1) {
                        tagsText.text = "${tags[0]},${tags[1]}"
                    } else {
                        tagsText.text = tags[0]
                    }
                } else {
                    tagsText.text = item.roleDescription
                }
            } catch(e: Throwable) {
                e.printStackTrace()
            }

            // The badge needs both the global switch and a non-blank style id; a null sd or
            // styleId hides it.
            if(ChatAccessController.getInstance().isGenerateImgEnabled()) {
                aiPaint.visibility = if(item.sd?.styleId?.isNotBlank() == true) View.VISIBLE else View.GONE
            } else {
                aiPaint.visibility = View.GONE
            }

            // The upper bound is exclusive, so the count is 1 or 2. It is drawn again at each
            // bind, so a row can show a different value when it scrolls back into view.
            val count = Random.nextInt(1, 3)
            countText.text = count.toString()
            itemContainer.setOnClickListener {
                itemClick(item)
            }
        }
    }

    fun setData(itemList: List<RoleItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
